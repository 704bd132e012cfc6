/*
 * Declares the star charger block and its block item as deferred entries under the starcharger
 * namespace, and attaches both registers to the mod bus. The item's supplier calls
 * STAR_CHARGER.get(), so it only works once the block exists. Forge makes sure of this by
 * registering blocks before items.
 */
package com.lorlevio.starcharger.block;

import com.lorlevio.starcharger.item.StarChargerItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "starcharger");
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "starcharger");

    public static final RegistryObject<Block> STAR_CHARGER = BLOCKS.register("star_charger",
            () -> new StarChargerBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Uses the same id as the block, which the test checks.
     */
    public static final RegistryObject<Item> STAR_CHARGER_ITEM = ITEMS.register("star_charger",
            () -> new StarChargerItem(STAR_CHARGER.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
