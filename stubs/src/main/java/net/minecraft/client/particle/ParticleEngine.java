// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;

public class ParticleEngine {
}
