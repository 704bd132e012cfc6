// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import net.minecraft.world.level.*;

public class Entity {
    private final Level level;
    public double x, y, z, motionX, motionY, motionZ;

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    /**
     * Only logs the sound in its level, ignoring volume and pitch.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }

    public void m_20334_(double x, double y, double z) {
        motionX = x;
        motionY = y;
        motionZ = z;
    }
}
