// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    /**
     * One static context for all mods; Forge keeps one per mod.
     */
    private static FMLJavaModLoadingContext current;

    public static FMLJavaModLoadingContext get() { return current; }
    public static void set(IEventBus modEventBus) { current = new FMLJavaModLoadingContext(modEventBus); }
}
