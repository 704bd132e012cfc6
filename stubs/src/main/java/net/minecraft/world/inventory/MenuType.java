// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.extensions.*;

public record MenuType<T extends AbstractContainerMenu>(IForgeMenuType<T> factory) implements IForgeMenuType<T> {
    public T create(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        return factory.create(containerId, inventory, extraData);
    }
}
