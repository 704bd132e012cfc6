// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12275_ = new SoundEvent("f_12275_");
    public static final SoundEvent f_11736_ = new SoundEvent("f_11736_");
    public static final SoundEvent f_11737_ = new SoundEvent("f_11737_");
    public static final SoundEvent f_11738_ = new SoundEvent("f_11738_");
    public static final SoundEvent f_11913_ = new SoundEvent("f_11913_");
}
