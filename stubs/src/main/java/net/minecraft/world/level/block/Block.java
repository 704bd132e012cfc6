// Stand-in for Minecraft's Block; as Forge's, it keeps the client extensions from initializeClient.
package net.minecraft.world.level.block;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.extensions.common.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    public Item item;
    public IClientBlockExtensions renderProperties;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        f_49792_ = new StateDefinition<>(new BlockState(this, builder.values));
        m_49959_(f_49792_.m_61090_());
        // Always called here; Forge calls it only on the client.
        initializeClient(extensions -> renderProperties = extensions);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { }
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public BlockState defaultBlockState() { return defaultState; }
    /**
     * Null until a BlockItem is made for it; Minecraft gives air instead.
     */
    public Item m_5456_() { return item; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) { }
    public void initializeClient(Consumer<IClientBlockExtensions> consumer) { }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (newState.m_60734_() != this) level.removeBlockEntity(pos);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }
}
