// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, shift-click and stack moving.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int containerId;
    public final List<Slot> f_38839_ = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public void shiftClick(Player player, int index) {
        // Calls m_7648_ once; Minecraft repeats it while it returns a non-empty stack of the
        // slot's item.
        if (m_38853_(index).m_8010_(player)) m_7648_(player, index);
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockState state = access.level().getBlockState(access.pos());
        // Checks only the block, not the player's distance as Minecraft does.
        return state != null && state.m_60734_() == block;
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int max = stack.m_41619_() ? 0 : stack.getItem().getMaxStackSize();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i < end && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? start + end - 1 - i : i);
                ItemStack there = slot.m_7993_();
                if (pass == 0 && !there.m_41619_() && there.isSameItem(stack) && there.m_41613_() < max) {
                    int added = Math.min(max - there.m_41613_(), stack.m_41613_());
                    there.setCount(there.m_41613_() + added);
                    stack.setCount(stack.m_41613_() - added);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
                    // Caps at the item's stack size, ignoring the slot's own limit, which
                    // Minecraft also applies.
                    slot.m_5852_(stack.split(max));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
