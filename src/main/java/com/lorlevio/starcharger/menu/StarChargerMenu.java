/*
 * Container for the charger: one tool slot backed by the block entity's inventory, followed by 27
 * main player slots and 9 hotbar slots. The buffer constructor reads a block position and
 * delegates to the position constructor, which looks up the block entity there. While it reports
 * charging, the tool slot neither accepts nor releases items. The order in which slots are added
 * fixes the shift-click indices: 0 is the tool slot, 1 to 27 the main inventory and 28 to 36 the
 * hotbar.
 */
package com.lorlevio.starcharger.menu;

import com.lorlevio.starcharger.block.ModBlocks;
import com.lorlevio.starcharger.block.StarChargerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class StarChargerMenu extends AbstractContainerMenu {
    private final Container blockInventory;
    private final BlockPos blockPos;
    private final StarChargerBlockEntity blockEntity;

    public StarChargerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, extraData.m_130135_());
    }

    public StarChargerMenu(int pContainerId, Inventory inv, BlockPos pos) {
        super(ModMenuTypes.STAR_CHARGER_MENU.get(), pContainerId);
        this.blockPos = pos;

        BlockEntity entity = inv.f_35978_.m_9236_().m_7702_(pos);

        if (entity instanceof StarChargerBlockEntity charger) {
            this.blockEntity = charger;
            this.blockInventory = charger.getInventory();
        } else {
            this.blockEntity = null;
            this.blockInventory = new SimpleContainer(1);
        }

        this.m_38897_(new Slot(this.blockInventory, 0, 79, 20) {

            @Override
            public boolean m_8010_(Player player) {
                // Bloqueia a remoção do item durante a carga
                if (blockEntity != null && blockEntity.isCharging()) return false;
                return super.m_8010_(player);
            }

            @Override
            public boolean m_5857_(ItemStack stack) {
                if (blockEntity != null && blockEntity.isCharging()) return false;
                // A stack is accepted only if it passes both m_41763_ and m_41768_, the same test
                // that quick-move and ChargePacket apply to a tool.
                return stack.m_41763_() && stack.m_41768_();
            }
        });

        addPlayerInventory(inv);
        addPlayerHotbar(inv);
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }

    /**
     * Returns chargeTimer divided by maxChargeTime; for example, 30 of 120 gives 0.25. A zero
     * maximum or a missing block entity gives 0 instead of an infinite fraction.
     */
    public float getScaledProgress() {
        if (blockEntity != null) {
            int timer = blockEntity.getChargeTimer();
            int max = blockEntity.getMaxChargeTime();
            return max != 0 ? (float) timer / max : 0;
        }
        return 0;
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Inventory indices 9 to 35 fill a 3x9 grid at 18-pixel spacing; row 1, column 2
                // is index 2 + 9 + 9 = 20, placed at (44, 102).
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Hotbar indices 0 to 8 sit in one row at y 142, below the main grid.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            itemstack = stackInSlot.m_41777_();

            // Menu slots from 1 up to, but not including, 37 are the 36 player slots added after
            // the tool slot.
            int playerStart = 1;
            int playerEnd = 37;

            // A stack leaving the tool slot may go to any player slot. From a player slot, a stack
            // that passes the tool test goes to slot 0; any other stack moves between the main
            // inventory and the hotbar.
            if (index == 0) {
                if (!this.m_38903_(stackInSlot, playerStart, playerEnd, true)) return ItemStack.f_41583_;
            } else {
                if (stackInSlot.m_41763_() && stackInSlot.m_41768_()) {
                    if (!this.m_38903_(stackInSlot, 0, 1, false)) return ItemStack.f_41583_;
                } else if (index < 28) {
                    if (!this.m_38903_(stackInSlot, 28, playerEnd, false)) return ItemStack.f_41583_;
                } else if (index < playerEnd) {
                    if (!this.m_38903_(stackInSlot, playerStart, 28, false)) return ItemStack.f_41583_;
                }
            }

            if (stackInSlot.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // If the count did not change, nothing moved, so an empty stack is returned.
            if (stackInSlot.m_41613_() == itemstack.m_41613_()) return ItemStack.f_41583_;
            slot.m_142406_(playerIn, stackInSlot);
        }
        return itemstack;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Validity is checked through m_38889_ against the block entity's level and blockPos, and
        // it requires the charger block to be at that position.
        return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockPos), player, ModBlocks.STAR_CHARGER.get());
    }
}
