// Stand-in for Minecraft's Level: blocks, block entities, and lists of the sounds, particles and entities added.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final RandomSource f_46441_ = new RandomSource();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleTypes.SimpleParticleType> particles = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private final Level client; // the client level a server level mirrors to; null on the client
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;

    public Level(Level client) { this.client = client; }

    public boolean m_5776_() { return client == null; }
    public long m_46467_() { return gameTime; }
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public int getLightEmission(BlockPos pos) { return blocks.containsKey(pos) ? blocks.get(pos).getLightEmission() : 0; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
    public void m_7106_(ParticleTypes.SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) { particles.add(type); }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { sounds.add(sound); }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * Applies and mirrors the block to the client level at once, whatever the flags; in Minecraft
     * the flags decide updates and whether clients are told.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = blocks.put(pos, state);
        if (old != null && !old.equals(state)) {
            if (client != null) old.m_60734_().m_6810_(old, this, pos, state, false);
            else if (old.m_60734_() != state.m_60734_()) removeBlockEntity(pos);
        }
        if (state.m_60734_() instanceof BaseEntityBlock block) {
            BlockEntity blockEntity = blockEntities.computeIfAbsent(pos, p -> block.m_142194_(p, state));
            blockEntity.setLevel(this);
            blockEntity.setBlockState(state);
        }
        if (client != null) client.m_7731_(pos, state, flags);
        return true;
    }

    /**
     * Hands the packet's tag straight to the client block entity's m_142466_; Minecraft sends it
     * over the network.
     */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = blockEntities.get(pos);
        if (client != null && blockEntity != null && client.m_7702_(pos) != null
                && blockEntity.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) {
            client.m_7702_(pos).m_142466_(packet.tag());
        }
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        gameTime++;
        for (Map.Entry<BlockPos, BlockEntity> entry : new HashMap<>(blockEntities).entrySet()) {
            BlockState state = entry.getValue().m_58900_();
            if (entry.getValue().getType().isValid(state) && state.m_60734_() instanceof BaseEntityBlock block) {
                BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) block.m_142354_(this, state, entry.getValue().getType());
                if (ticker != null) ticker.tick(this, entry.getKey(), state, entry.getValue());
            }
        }
        // Calls m_214162_ on every block each tick on the client; Minecraft calls it only for
        // random blocks near the player.
        if (m_5776_()) new HashMap<>(blocks).forEach((pos, state) -> state.m_60734_().m_214162_(state, this, pos, f_46441_));
    }
}
