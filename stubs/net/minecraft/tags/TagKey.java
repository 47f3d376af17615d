// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Interned; holds its own members (values and included tags), filled when the server loads the tag files.
public final class TagKey<T> {
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;
    private final Set<Object> values = ConcurrentHashMap.newKeySet();
    private final Set<TagKey<T>> included = ConcurrentHashMap.newKeySet();

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (TagKey<T>) VALUES.computeIfAbsent(registry.m_135782_() + "#" + location, k -> new TagKey<>(registry, location));
    }

    public ResourceLocation location() { return location; }

    @SafeVarargs
    public final TagKey<T> add(T... members) {
        for (T m : members) values.add(m);
        return this;
    }

    public TagKey<T> addTag(TagKey<T> tag) {
        included.add(tag);
        return this;
    }

    public boolean contains(Object value) {
        if (values.contains(value)) return true;
        for (TagKey<T> t : included) if (t != this && t.contains(value)) return true;
        return false;
    }

    @Override
    public String toString() { return "TagKey[" + registry.m_135782_() + " / " + location + "]"; }
}
