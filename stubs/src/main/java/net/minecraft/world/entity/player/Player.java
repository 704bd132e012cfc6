// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
    public final Inventory inventory = new Inventory(this);
    /**
     * Starts null, not as the inventory menu.
     */
    public AbstractContainerMenu f_36096_;

    public Player(Level level) { super(level); }
}
