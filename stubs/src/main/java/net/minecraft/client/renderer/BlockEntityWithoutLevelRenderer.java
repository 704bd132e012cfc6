// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer.
package net.minecraft.client.renderer;

import net.minecraft.world.item.*;

public abstract class BlockEntityWithoutLevelRenderer {
    /**
     * Takes only the stack, without the render-context arguments the game passes.
     */
    public abstract void renderByItem(ItemStack stack);
}
