// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> createRegistryKey(String name) {
        // A registry key gets a null parent here; Minecraft's uses the root registry name.
        return new ResourceKey<>(null, new ResourceLocation("minecraft", name));
    }

    public static <T> ResourceKey<T> create(ResourceKey<T> registryKey, ResourceLocation location) {
        return new ResourceKey<>(registryKey.location(), location);
    }
}
