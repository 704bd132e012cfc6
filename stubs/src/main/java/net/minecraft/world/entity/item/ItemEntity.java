// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    public final ItemStack item;
    public int pickupDelay;

    /**
     * Starts with no motion, unlike Minecraft's random motion.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        this.x = x;
        this.y = y;
        this.z = z;
        this.item = item;
    }

    public void m_32060_() { pickupDelay = 10; }
}
