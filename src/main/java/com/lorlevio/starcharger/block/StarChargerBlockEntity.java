/*
 * Holds the charger's one-slot inventory and its charge state, runs timed charges from
 * StarChargerBlock's ticker, and provides a GeckoLib animation that loops while charging.
 * startCharging begins a run only when the slot holds an item and no run is active. tick then
 * counts up to MAX_CHARGE_TIME. Where m_5776_() is false, it calls m_41721_(0) on the item, throws
 * a copy of it upward, empties the slot and clears CHARGING. The inventory, flag and timer are
 * saved under the keys Inventory, IsCharging and ChargeTimer.
 */
package com.lorlevio.starcharger.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StarChargerBlockEntity extends BlockEntity implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private boolean isCharging = false;
    private int chargeTimer = 0;
    /**
     * Charge length in ticks. tick compares with >=, so a run started at 0 finishes on the 200th
     * tick call.
     */
    private final int MAX_CHARGE_TIME = 200; // 10 секунд при 20 TPS

    /**
     * The change hook also calls the owner's m_6596_, so edits made to the slot through the
     * container, such as from a menu, mark the block entity changed as well.
     */
    private final SimpleContainer inventory = new SimpleContainer(1) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            StarChargerBlockEntity.this.m_6596_();
        }
    };

    public SimpleContainer getInventory() {
        return inventory;
    }

    public StarChargerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.STAR_CHARGER_BE.get(), pPos, pBlockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // While isCharging is true, the controller (transition length 5) loops the charging
        // animation. Otherwise it resets and stops, so the next run plays the animation from its
        // start.
        controllers.add(new AnimationController<>(this, "controller", 5, event -> {
            if (isCharging) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation_starcharger_charging"));
            }
            event.getController().forceAnimationReset();
            return PlayState.STOP;
        }));
    }

    public void startCharging(Player player) {
        ItemStack toolInSlot = inventory.m_8020_(0);

        // Does nothing if a run is already active or the slot is empty. This guard keeps a second
        // call from restarting the timer mid-run.
        if (!isCharging && !toolInSlot.m_41619_()) {
            isCharging = true;
            chargeTimer = 0;

            // The block state is written only when m_5776_() is false.
            if (f_58857_ != null && !f_58857_.m_5776_()) {
                f_58857_.m_7731_(f_58858_,
                        m_58900_().m_61124_(StarChargerBlock.CHARGING, true),
                        3);
            }

            m_6596_();
            if (f_58857_ != null) {
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }
        }
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, StarChargerBlockEntity pBlockEntity) {
        if (pBlockEntity.isCharging) {
            // The counter advances on every side that ticks this entity, so each side counts on
            // its own; only the branch where m_5776_() is false changes the item.
            pBlockEntity.chargeTimer++;

            // Обновляем blockstate
            if (!pLevel.m_5776_() && !pState.m_61143_(StarChargerBlock.CHARGING)) {
                // Keeps CHARGING true for the whole run. pState is checked first, so the state is
                // written only when it differs.
                pLevel.m_7731_(pPos, pState.m_61124_(StarChargerBlock.CHARGING, true), 3);
            }

            // Звезды
            if (pLevel.m_5776_()) {
                double centerX = pPos.m_123341_() + 0.5;
                double centerY = pPos.m_123342_() + 1.0;
                double centerZ = pPos.m_123343_() + 0.5;

                // On even game times, one particle spawns in a 0.5-wide square at the block's top.
                // It moves down at -0.2 with a sideways speed of (r - 0.5) * 0.5, within ±0.25 for
                // r between 0 and 1.
                if (pLevel.m_46467_() % 2 == 0) {
                    pLevel.m_7106_(ParticleTypes.f_123760_,
                            centerX + (pLevel.f_46441_.m_188500_() - 0.5) * 0.5,
                            centerY,
                            centerZ + (pLevel.f_46441_.m_188500_() - 0.5) * 0.5,
                            (pLevel.f_46441_.m_188500_() - 0.5) * 0.5,
                            -0.2,
                            (pLevel.f_46441_.m_188500_() - 0.5) * 0.5);
                }

                // Plays a sound on every 20th game time, which comes to ten plays over a 200-tick
                // run.
                if (pLevel.m_46467_() % 20 == 0) {
                    pLevel.m_7785_(pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5,
                            SoundEvents.f_11737_, SoundSource.BLOCKS, 1.0f, 1.5f, false);
                }
            }

            // Завершение зарядки
            if (pBlockEntity.chargeTimer >= pBlockEntity.MAX_CHARGE_TIME) {
                pBlockEntity.isCharging = false;
                pBlockEntity.chargeTimer = 0;

                if (!pLevel.m_5776_()) {
                    // Убираем заряд с блока
                    pLevel.m_7731_(pPos, pState.m_61124_(StarChargerBlock.CHARGING, false), 3);

                    // Просто заряжаем инструмент
                    ItemStack tool = pBlockEntity.inventory.m_8020_(0);
                    if (!tool.m_41619_()) {
                        // m_41721_(0) is applied to the stored stack itself before m_41777_ copies
                        // it, so the thrown copy carries that value too.
                        tool.m_41721_(0);
                        // Выбрасываем инструмент над блоком
                        ItemEntity itemEntity = new ItemEntity(pLevel,
                                pPos.m_123341_() + 0.5,
                                pPos.m_123342_() + 1.2,
                                pPos.m_123343_() + 0.5,
                                tool.m_41777_());
                        // The copy spawns 1.2 above the block's base and is launched straight up
                        // at 0.25. m_32060_ is called on it before it is added to the level.
                        itemEntity.m_20334_(0, 0.25, 0);
                        itemEntity.m_32060_();
                        pLevel.m_7967_(itemEntity);

                        // The slot is emptied after the copy spawns, so only the copy remains in
                        // the world.
                        pBlockEntity.inventory.m_6836_(0, ItemStack.f_41583_);
                    }

                    // Звуки
                    pLevel.m_5594_(null, pPos, SoundEvents.f_11738_,
                            SoundSource.BLOCKS, 1.0f, 0.8f);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_11913_,
                            SoundSource.BLOCKS, 0.4f, 2.0f);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_12275_,
                            SoundSource.BLOCKS, 1.0f, 1.2f);
                }

                // Runs on each side after a completed run, matching the pair of calls at the end
                // of startCharging.
                pBlockEntity.m_6596_();
                pLevel.m_7260_(pPos, pState, pState, 3);
            }
        }
    }

    public boolean isCharging() {
        return isCharging;
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // The container is stored as a list under Inventory. m_142466_ reads it back with list
        // type 10, the NBT compound id, which must match the entries m_7927_ writes.
        pTag.m_128365_("Inventory", inventory.m_7927_());
        pTag.m_128379_("IsCharging", isCharging);
        pTag.m_128405_("ChargeTimer", chargeTimer);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Inventory is read only when present, while IsCharging and ChargeTimer are read in every
        // case.
        if (pTag.m_128441_("Inventory")) {
            inventory.m_7797_(pTag.m_128437_("Inventory", 10));
        }
        this.isCharging = pTag.m_128471_("IsCharging");
        this.chargeTimer = pTag.m_128451_("ChargeTimer");
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from this entity. m_5995_ below supplies m_187482_() as its tag.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    public int getChargeTimer() {
        return chargeTimer;
    }

    /**
     * Returns the stack held in slot 0. StarChargerBlock passes this value straight to
     * Containers.m_18992_ when the block is removed.
     */
    public ItemStack getChargingItem() {
        return inventory.m_8020_(0);
    }

    /**
     * Replaces the slot content and marks the entity changed. It does not start a run, which still
     * requires startCharging.
     */
    public void setChargingItem(ItemStack stack) {
        inventory.m_6836_(0, stack);
        m_6596_();
    }

    public int getMaxChargeTime() {
        return MAX_CHARGE_TIME;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
