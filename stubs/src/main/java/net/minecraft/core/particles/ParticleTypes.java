// Stand-in for Minecraft's ParticleTypes and SimpleParticleType, named by their fields.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123810_ = new SimpleParticleType("f_123810_");
    public static final SimpleParticleType f_123745_ = new SimpleParticleType("f_123745_");
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("f_123760_");

    public record SimpleParticleType(String name) {
    }
}
