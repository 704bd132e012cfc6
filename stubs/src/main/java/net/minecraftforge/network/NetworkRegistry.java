// Stand-in for Forge's NetworkRegistry.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
    public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

    /**
     * Ignores the version and both predicates, which Forge uses for compatibility checks.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
                                                 Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        SimpleChannel channel = new SimpleChannel();
        CHANNELS.put(name, channel);
        return channel;
    }
}
