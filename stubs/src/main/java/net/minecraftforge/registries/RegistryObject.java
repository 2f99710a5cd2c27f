// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, Map<ResourceLocation, ?> registry) {
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.get(id);
        // Forge's get() throws NullPointerException here, not IllegalStateException.
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return (T) value;
    }
}
