// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

// One shared set of registries, created on first request.
public class RegistryAccess {
    private static final Frozen INSTANCE = new Frozen();
    public static final Supplier<Frozen> f_123049_ = () -> INSTANCE;
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return (Registry<E>) registries.computeIfAbsent(key, k -> new Registry<>((ResourceKey) k));
    }

    public static class Frozen extends RegistryAccess {
    }
}
