/*
 * Owns the mod's one network channel and registers ChargePacket on it under id 0, encoded by
 * toBytes and decoded by its buffer constructor; sendToServer is how a client sends it. Client and
 * server accept each other only when both report protocol version "1".
 */
package com.lorlevio.starcharger.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("starcharger", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        INSTANCE.registerMessage(0, ChargePacket.class, ChargePacket::toBytes, ChargePacket::new, ChargePacket::handle);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
