// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.*;

import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        MapColor mapColor;
        float destroyTime, explosionResistance;
        boolean requiresCorrectToolForDrops, canOcclude = true;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor mapColor) { this.mapColor = mapColor; return this; }
        public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            // Stored as given; Minecraft clamps a negative resistance to zero.
            this.explosionResistance = explosionResistance;
            return this;
        }
    }
}
