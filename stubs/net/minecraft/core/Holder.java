// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    default boolean m_203565_(ResourceKey<T> key) { return m_203543_().map(k -> k == key).orElse(false); }

    static <T> Holder<T> m_205706_(ResourceKey<T> key, T value) { return new Simple<>(key, value); }

    record Simple<T>(ResourceKey<T> key, T value) implements Holder<T> {
        @Override
        public T m_203334_() { return value; }

        @Override
        public Optional<ResourceKey<T>> m_203543_() { return Optional.ofNullable(key); }
    }
}
