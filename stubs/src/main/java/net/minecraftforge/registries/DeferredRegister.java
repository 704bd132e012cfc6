// Stand-in for Forge's DeferredRegister and RegisterEvent: entries are made when their registry's event reaches the bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<T> registryKey;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<T> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ResourceKey<B> registryKey, String modid) { return new DeferredRegister<>(registryKey, modid); }

    /**
     * Duplicate names and registrations after the event are accepted here; Forge throws for both.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener(event -> {
            if (event instanceof RegisterEvent registry && registry.getRegistryKey().equals(registryKey)) {
                entries.forEach(entry -> registry.entries().put(entry.getId(), entry.register()));
            }
        });
    }

    public record RegisterEvent(ResourceKey<?> getRegistryKey, Map<ResourceLocation, Object> entries) {
        public RegisterEvent(ResourceKey<?> registryKey) { this(registryKey, new LinkedHashMap<>()); }
    }
}
