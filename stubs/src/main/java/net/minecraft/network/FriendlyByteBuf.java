// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.*;

import net.minecraft.core.*;

public class FriendlyByteBuf {
    private final ByteBuffer bytes;

    public FriendlyByteBuf() { this(ByteBuffer.allocate(256)); }
    private FriendlyByteBuf(ByteBuffer bytes) { this.bytes = bytes; }

    public FriendlyByteBuf written() {
        return new FriendlyByteBuf(ByteBuffer.wrap(bytes.array(), 0, bytes.position()));
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Writes three ints, not the single packed long the game writes.
        bytes.putInt(pos.m_123341_()).putInt(pos.m_123342_()).putInt(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(bytes.getInt(), bytes.getInt(), bytes.getInt()); }
}
