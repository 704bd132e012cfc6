/*
 * Registers one creative-mode tab that holds the star charger block, using a deferred register. As
 * a subscriber on the mod event bus, it also adds the same block to the existing tab whose key is
 * CreativeModeTabs.f_256791_. register must be handed the mod event bus before the tab entry is
 * created. The tab supplier reads ModBlocks.STAR_CHARGER lazily, so that block must be registered
 * by the time the tab is built.
 */
package com.lorlevio.starcharger;

import com.lorlevio.starcharger.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "starcharger", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabs {
    /**
     * Deferred register for the registry Registries.f_279569_ under the namespace "starcharger";
     * its entries exist only after register(IEventBus) attaches it to a bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "starcharger");

    public static final RegistryObject<CreativeModeTab> STAR_CHARGER_TAB = CREATIVE_MODE_TABS.register("star_charger_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModBlocks.STAR_CHARGER.get()))
                    .m_257941_(Component.m_237115_("creativetab.star_charger_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // This block is the tab's only entry, and the same block also serves as
                        // its icon above.
                        pOutput.m_246326_(ModBlocks.STAR_CHARGER.get());
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, so the block is added to the one tab held in
        // f_256791_ and to no other.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ModBlocks.STAR_CHARGER.get());
        }
    }
}
