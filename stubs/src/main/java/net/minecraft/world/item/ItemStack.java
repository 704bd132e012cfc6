// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count, damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item getItem() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_41763_() { return !m_41619_() && item.maxDamage > 0; }
    public boolean m_41768_() { return m_41763_() && damage > 0; }
    public int getDamageValue() { return damage; }
    public void m_41721_(int damage) { this.damage = Math.max(0, damage); }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    /**
     * Compares item and damage; Minecraft's isSameItem compares only the item.
     */
    public boolean isSameItem(ItemStack other) { return item == other.item && damage == other.damage; }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public ItemStack split(int amount) {
        ItemStack part = m_41777_();
        if (!m_41619_()) part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        // Stores the Item object itself, not its id string as Minecraft does.
        tag.put("id", item);
        tag.m_128405_("Count", count);
        tag.m_128405_("Damage", damage);
        return tag;
    }

    public static ItemStack of(CompoundTag tag) {
        ItemStack stack = new ItemStack((Item) tag.get("id"), tag.m_128451_("Count"));
        stack.damage = tag.m_128451_("Damage");
        return stack;
    }
}
