// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/**
 * These fields hold keys; Forge's hold registries, with keys in ForgeRegistries.Keys.
 */
public class ForgeRegistries {
    public static final ResourceKey<Block> BLOCKS = ResourceKey.createRegistryKey("block");
    public static final ResourceKey<Item> ITEMS = ResourceKey.createRegistryKey("item");
    public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ResourceKey.createRegistryKey("block_entity_type");
    public static final ResourceKey<MenuType<?>> MENU_TYPES = ResourceKey.createRegistryKey("menu");
}
