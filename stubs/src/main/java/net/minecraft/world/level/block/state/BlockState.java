// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block m_60734_, Map<BooleanProperty, Boolean> values) {
    /**
     * An unknown property throws NullPointerException here; Minecraft throws
     * IllegalArgumentException.
     */
    public boolean m_61143_(BooleanProperty property) { return values.get(property); }
    public int getLightEmission() { return m_60734_.properties.lightEmission.applyAsInt(this); }

    public BlockState m_61124_(BooleanProperty property, boolean value) {
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }
}
