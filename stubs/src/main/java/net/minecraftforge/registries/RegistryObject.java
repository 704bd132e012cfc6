// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    public ResourceLocation getId() { return id; }

    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    T register() { return value = supplier.get(); }
}
