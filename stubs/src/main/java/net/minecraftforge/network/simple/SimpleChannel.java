// Stand-in for Forge's SimpleChannel: a message to the server is encoded, decoded from those bytes and handled for the server player.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // The index is ignored and messages are keyed by class; Forge writes the index as the
        // packet discriminator.
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> codec = (Message<M>) messages.get(message.getClass());
        FriendlyByteBuf bytes = new FriendlyByteBuf();
        codec.encoder().accept(message, bytes);
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.instance.serverPlayer);
        codec.handler().accept(codec.decoder().apply(bytes.written()), () -> context);
    }
}
