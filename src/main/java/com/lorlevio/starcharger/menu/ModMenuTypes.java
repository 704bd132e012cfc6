/*
 * Registers the star charger menu type through IForgeMenuType. With that factory, the client-side
 * constructor receives the extra buffer the server writes when it opens the menu. The register is
 * then attached to the mod bus.
 */
package com.lorlevio.starcharger.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "starcharger");

    public static final RegistryObject<MenuType<StarChargerMenu>> STAR_CHARGER_MENU =
            MENUS.register("star_charger_menu", () -> IForgeMenuType.create(StarChargerMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
