// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.registries;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// id <-> value maps; every read first lets the vanilla holder classes (Blocks, Items, ...) register themselves.
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final ResourceKey<Registry<V>> key;
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    ForgeRegistry(ResourceLocation name, Class<V> superType, ResourceLocation defaultKey) {
        this.name = name;
        this.key = ResourceKey.m_135788_(name);
        this.superType = superType;
        this.defaultKey = defaultKey;
    }

    private Map<ResourceLocation, V> read() {
        RegistryManager.bootstrapVanilla();
        return byId;
    }

    public ResourceLocation getRegistryName() { return name; }
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public Class<V> getRegistrySuperType() { return superType; }
    public ResourceLocation getDefaultKey() { return defaultKey; }

    // Files the value under its registry name (IForgeRegistryEntry).
    public V register(V value) {
        ResourceLocation id = value instanceof IForgeRegistryEntry<?> e ? e.getRegistryName() : null;
        if (id == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        return register(id, value);
    }

    // Stand-in: files the value under the given id (sets its registry name when it has none).
    public synchronized V register(ResourceLocation id, V value) {
        if (value instanceof IForgeRegistryEntry<?> e && e.getRegistryName() == null) e.setRegistryName(id);
        V old = byId.put(id, value);
        if (old != null) byValue.remove(old);
        byValue.put(value, id);
        return value;
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values) register(v);
    }

    public boolean containsKey(ResourceLocation id) { return read().containsKey(id); }
    public boolean containsValue(V value) { read(); return byValue.containsKey(value); }
    public boolean isEmpty() { return read().isEmpty(); }

    public V getValue(ResourceLocation id) {
        V v = read().get(id);
        return v != null || defaultKey == null ? v : byId.get(defaultKey);
    }

    public ResourceLocation getKey(V value) {
        read();
        ResourceLocation id = byValue.get(value);
        return id != null ? id : defaultKey;
    }

    public Optional<ResourceKey<V>> getResourceKey(V value) {
        read();
        return Optional.ofNullable(byValue.get(value)).map(id -> ResourceKey.m_135785_(key, id));
    }

    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(new LinkedHashSet<>(read().keySet())); }
    public Collection<V> getValues() { return Collections.unmodifiableCollection(new java.util.ArrayList<>(read().values())); }

    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> set = new LinkedHashSet<>();
        read().forEach((id, v) -> set.add(new AbstractMap.SimpleImmutableEntry<>(ResourceKey.m_135785_(key, id), v)));
        return set;
    }

    public Iterator<V> iterator() { return getValues().iterator(); }

    @Override
    public String toString() { return "Registry[" + name + "]"; }
}
