// Stand-in for Minecraft's SoundEvent, named by its field.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
