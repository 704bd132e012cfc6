// Stand-in for Forge's EntityRenderersEvent.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;

public class EntityRenderersEvent {
    public static class RegisterRenderers extends EntityRenderersEvent {
        /**
         * A shared static map here; Forge hands providers to Minecraft's renderer registry.
         */
        public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new HashMap<>();

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            RENDERERS.put(type, provider);
        }
    }
}
