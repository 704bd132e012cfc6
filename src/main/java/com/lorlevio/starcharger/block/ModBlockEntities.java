/*
 * Declares the star charger's block entity type in a deferred block-entity register and binds
 * StarChargerBlockEntity's constructor to the STAR_CHARGER block. register(IEventBus) must be
 * called with the mod bus before STAR_CHARGER_BE.get() is used, as the StarChargerBlockEntity
 * constructor does.
 */
package com.lorlevio.starcharger.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "starcharger");

    /**
     * The supplier runs when the register fires, so ModBlocks.STAR_CHARGER must already be
     * registered by then.
     */
    public static final RegistryObject<BlockEntityType<StarChargerBlockEntity>> STAR_CHARGER_BE =
            BLOCK_ENTITIES.register("star_charger_be",
                    () -> BlockEntityType.Builder.m_155273_(StarChargerBlockEntity::new,
                            ModBlocks.STAR_CHARGER.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
