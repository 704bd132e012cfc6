/*
 * Entry point of the starcharger mod. The constructor hands the block, item, block entity, menu
 * and tab deferred registers to the mod event bus, and registers the network message directly. The
 * nested client-only subscriber then links the menu type to its screen and the block entity type
 * to a GeckoLib renderer. Those handlers call get() on registry objects, so they depend on the bus
 * having already filled the registers.
 */
package com.lorlevio.starcharger;

import com.lorlevio.starcharger.block.ModBlockEntities;
import com.lorlevio.starcharger.block.ModBlocks;
import com.lorlevio.starcharger.block.client.StarChargerModel;
import com.lorlevio.starcharger.menu.ModMenuTypes;
import com.lorlevio.starcharger.network.ModMessages;
import com.lorlevio.starcharger.screen.StarChargerScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib.renderer.GeoBlockEntityRenderer;

@Mod("starcharger")
public class StarChargerMod {
    public StarChargerMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        // The channel is a static field, not a deferred register, so it needs no bus and is
        // registered straight away.
        ModMessages.register();
    }

    /**
     * Dist.CLIENT keeps these handlers from loading on a dedicated server, which has no screen or
     * renderer classes.
     */
    @Mod.EventBusSubscriber(modid = "starcharger", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Client setup handlers run in parallel, so enqueueWork defers the registration of the
            // screen factory to the main thread.
            event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.STAR_CHARGER_MENU.get(), StarChargerScreen::new));
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerBlockEntityRenderer(ModBlockEntities.STAR_CHARGER_BE.get(),
                    context -> new GeoBlockEntityRenderer<>(new StarChargerModel()));
        }
    }
}
