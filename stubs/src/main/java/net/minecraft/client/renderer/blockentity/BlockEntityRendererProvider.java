// Stand-in for Minecraft's BlockEntityRendererProvider and BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.*;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
    }

    interface BlockEntityRenderer<T extends BlockEntity> {
        /**
         * Takes only the entity; the game's render also gets pose, buffers, light and overlay.
         */
        void render(T blockEntity);
    }
}
