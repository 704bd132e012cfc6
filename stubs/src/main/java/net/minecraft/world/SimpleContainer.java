// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; m_6596_(); }
    /**
     * Does nothing here; Minecraft's tells the container's listeners.
     */
    public void m_6596_() { }

    public CompoundTag.ListTag m_7927_() {
        CompoundTag.ListTag list = new CompoundTag.ListTag();
        for (ItemStack stack : items) if (!stack.m_41619_()) list.add(stack.save());
        return list;
    }

    public void m_7797_(CompoundTag.ListTag list) {
        Arrays.fill(items, ItemStack.f_41583_);
        for (int i = 0; i < list.size(); i++) items[i] = ItemStack.of(list.get(i));
    }
}
