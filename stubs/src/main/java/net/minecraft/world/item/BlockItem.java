// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        block.item = this;
    }

    public void place(Level level, BlockPos pos) { level.m_7731_(pos, block.defaultBlockState(), 3); }
}
