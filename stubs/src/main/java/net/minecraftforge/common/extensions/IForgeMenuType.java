// Stand-in for Forge's IForgeMenuType.
package net.minecraftforge.common.extensions;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public interface IForgeMenuType<T extends AbstractContainerMenu> {
    static <T extends AbstractContainerMenu> MenuType<T> create(IForgeMenuType<T> factory) { return new MenuType<>(factory); }

    T create(int containerId, Inventory inventory, FriendlyByteBuf extraData);
}
