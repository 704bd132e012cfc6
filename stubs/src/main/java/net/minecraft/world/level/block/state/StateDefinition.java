// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

/**
 * Holds only the default state; Minecraft's lists every combination.
 */
public record StateDefinition<O, S>(S m_61090_) {
    public static class Builder<O, S> {
        public final Map<BooleanProperty, Boolean> values = new HashMap<>();

        public Builder<O, S> m_61104_(BooleanProperty... properties) {
            for (BooleanProperty property : properties) values.put(property, true);
            return this;
        }
    }
}
