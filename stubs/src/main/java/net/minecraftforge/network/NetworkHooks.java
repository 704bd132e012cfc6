// Stand-in for Forge's NetworkHooks: opens a menu on the server and, from the extra bytes, its menu and screen on the client.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        int containerId = player.f_36096_ == null ? 1 : player.f_36096_.containerId % 100 + 1;
        player.f_36096_ = provider.menuConstructor().createMenu(containerId, player.inventory, player);
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraDataWriter.accept(extraData);

        Minecraft minecraft = Minecraft.instance;
        Player client = minecraft.f_91074_;
        client.f_36096_ = player.f_36096_.getType().create(containerId, client.inventory, extraData.written());
        minecraft.setScreen(MenuScreens.create(client.f_36096_, client.inventory, provider.title()));
    }
}
