// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    public boolean unsaved;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        f_58858_ = pos;
        blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockState m_58900_() { return blockState; }
    public void setBlockState(BlockState state) { blockState = state; }
    public Level m_58904_() { return f_58857_; }
    public void setLevel(Level level) { f_58857_ = level; }
    /**
     * Only sets the flag; Minecraft's marks the chunk changed and updates comparators.
     */
    public void m_6596_() { unsaved = true; }
    protected void m_183515_(CompoundTag tag) { }
    public void m_142466_(CompoundTag tag) { }
    public CompoundTag m_5995_() { return new CompoundTag(); }
    public Packet<ClientGamePacketListener> m_58483_() { return null; }

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
