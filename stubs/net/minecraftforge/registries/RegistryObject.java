// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Resolves its name in its registry on each access.
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;

    private RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
        this.name = name;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry);
    }

    @SuppressWarnings("unchecked")
    private T value() {
        return registry.containsKey(name) ? (T) registry.getValue(name) : null;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value(), () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() { return name; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceKey<T> getKey() {
        return ResourceKey.m_135785_((ResourceKey) registry.getRegistryKey(), name);
    }

    public boolean isPresent() { return value() != null; }

    public void ifPresent(Consumer<? super T> consumer) {
        T v = value();
        if (v != null) consumer.accept(v);
    }

    public T orElse(T other) {
        T v = value();
        return v != null ? v : other;
    }

    @Override
    public String toString() { return "RegistryObject[" + name + "]"; }
}
