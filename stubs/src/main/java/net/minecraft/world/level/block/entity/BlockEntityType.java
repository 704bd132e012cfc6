// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record BlockEntityType<T extends BlockEntity>(Set<Block> validBlocks) {
    public boolean isValid(BlockState state) { return validBlocks.contains(state.m_60734_()); }

    public record Builder<T extends BlockEntity>(Set<Block> validBlocks) {
        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, T> factory, Block... blocks) {
            // Drops the factory; Minecraft's type keeps it for create.
            return new Builder<>(Set.of(blocks));
        }

        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(validBlocks); }
    }
}
