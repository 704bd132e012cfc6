/*
 * Defines the star charger block. It carries a boolean CHARGING state that drives its light level,
 * creates a StarChargerBlockEntity, and forwards ticking to StarChargerBlockEntity.tick. The held
 * item is dropped only when the block is replaced by a different block. Using the block opens a
 * StarChargerMenu built for the block's position, and that position is also written into the
 * open-screen buffer. Random display ticks and the client extension hooks only add particles and
 * sounds.
 */
package com.lorlevio.starcharger.block;

import com.lorlevio.starcharger.menu.StarChargerMenu;

import java.util.function.Consumer;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class StarChargerBlock extends BaseEntityBlock {
    /**
     * The block entity sets this property true when a run starts and false when it ends. The light
     * lambda below reads it.
     */
    public static final BooleanProperty CHARGING = BooleanProperty.m_61465_("charging");

    public StarChargerBlock(BlockBehaviour.Properties properties) {
        // The light lambda returns 13 while CHARGING is true and 0 otherwise, so the block's glow
        // follows the state the block entity writes.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283927_)
                .m_60913_(1.5f, 6.0f)
                .m_60999_()
                .m_60955_()
                .m_60953_(state -> state.m_61143_(CHARGING) ? 13 : 0));
        // A freshly placed block starts with CHARGING false, so it stays dark until a charge
        // begins.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(CHARGING, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this, no state of the block would carry CHARGING, and every m_61124_ or m_61143_
        // call with it would fail.
        builder.m_61104_(CHARGING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // ENTITYBLOCK_ANIMATED leaves drawing to the block entity's renderer, which matches the
        // GeckoLib controller that the block entity registers.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new StarChargerBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The ticker is tied to STAR_CHARGER_BE and forwards each call to
        // StarChargerBlockEntity.tick. No side check is made here, so tick separates the sides
        // itself by testing m_5776_().
        return m_152132_(pBlockEntityType, ModBlockEntities.STAR_CHARGER_BE.get(),
                (level, pos, state, blockEntity) -> StarChargerBlockEntity.tick(level, pos, state, blockEntity));
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a change to a different block counts as removal. Flipping CHARGING keeps the same
        // block, so neither the drop nor super runs, and the block entity survives every charge
        // start and end.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof StarChargerBlockEntity starCharger) {
                // Empty stacks are skipped. A held stack is dropped at the block position's
                // integer coordinates through Containers.m_18992_.
                if (!starCharger.getChargingItem().m_41619_()) {
                    Containers.m_18992_(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(),
                            starCharger.getChargingItem());
                }
            }
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos,
                                 Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The screen is opened only when m_5776_() is false, which is where pPlayer is cast to
        // ServerPlayer. The position goes into the buffer so the menu on the receiving side can be
        // built for the same block.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if (entity instanceof StarChargerBlockEntity) {
                NetworkHooks.openScreen((ServerPlayer) pPlayer, new SimpleMenuProvider(
                        (pContainerId, pPlayerInventory, pMenuPlayer) -> new StarChargerMenu(pContainerId, pPlayerInventory, pPos),
                        Component.m_237115_("block.starcharger.star_charger")), buf -> buf.m_130064_(pPos));
            }
        }
        // Both sides pass m_5776_() into m_19078_, so each reports a result for the same click.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRand) {
        // When m_188503_(8) returns 0, one particle spawns near the top centre. x and z are centre
        // plus (r - 0.5) * 0.4, which is within ±0.2 for r between 0 and 1. y is 0.8 ± 0.2, and
        // the particle drifts upward at 0.02.
        if (pRand.m_188503_(8) == 0) {
            double x = pPos.m_123341_() + 0.5 + (pRand.m_188500_() - 0.5) * 0.4;
            double y = pPos.m_123342_() + 0.8 + (pRand.m_188500_() - 0.5) * 0.4;
            double z = pPos.m_123343_() + 0.5 + (pRand.m_188500_() - 0.5) * 0.4;
            pLevel.m_7106_(ParticleTypes.f_123810_, x, y, z, 0, 0.02, 0);
        }

        // A separate roll of m_188503_(120) against 0 plays a sound at volume 0.5. Its pitch is
        // 0.8 + m_188501_() * 0.4, which stays below 1.2 while that value is below 1.
        if (pRand.m_188503_(120) == 0) {
            pLevel.m_7785_(pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5,
                    SoundEvents.f_11737_, SoundSource.BLOCKS, 0.5f, 0.8f + pRand.m_188501_() * 0.4f, false);
        }
    }

    @Override
    public void initializeClient(Consumer<IClientBlockExtensions> consumer) {
        // Hooks custom hit and destroy effects for this block into the client extension consumer.
        consumer.accept(new IClientBlockExtensions() {

            @Override
            public boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) {
                // Only block hits on a level whose m_5776_() is true add effects: a roll of
                // m_188503_(3) against 0 places one particle at a random point inside the hit
                // block's unit cube.
                if (target instanceof BlockHitResult blockHitResult && level.m_5776_()) {
                    BlockPos pos = blockHitResult.m_82425_();
                    if (level.f_46441_.m_188503_(3) == 0) {
                        level.m_7106_(ParticleTypes.f_123745_,
                                pos.m_123341_() + level.f_46441_.m_188500_(),
                                pos.m_123342_() + level.f_46441_.m_188500_(),
                                pos.m_123343_() + level.f_46441_.m_188500_(),
                                0, 0.01, 0);
                    }
                }
                // Every call returns true, including non-block hits, so the default hit particles
                // are replaced rather than added to.
                return true;
            }

            @Override
            public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
                if (level.m_5776_()) {
                    // Four particles spawn inside the broken block's cube. Each gets a sideways
                    // speed of (r - 0.5) * 0.1, within ±0.05 for r between 0 and 1, on x and z,
                    // and rises at 0.05.
                    for (int i = 0; i < 4; i++) {
                        level.m_7106_(ParticleTypes.f_123745_,
                                pos.m_123341_() + level.f_46441_.m_188500_(),
                                pos.m_123342_() + level.f_46441_.m_188500_(),
                                pos.m_123343_() + level.f_46441_.m_188500_(),
                                (level.f_46441_.m_188500_() - 0.5) * 0.1,
                                0.05,
                                (level.f_46441_.m_188500_() - 0.5) * 0.1);
                    }
                }
                // Returning true leaves only these four particles in place of the default break
                // effect.
                return true;
            }
        });
    }
}
