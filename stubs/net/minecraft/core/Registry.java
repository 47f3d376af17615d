// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

// A plain map-backed registry (the real MappedRegistry's role).
public class Registry<T> implements Iterable<T> {
    public static final ResourceKey<Registry<Level>> f_122819_ = ResourceKey.m_135788_(new ResourceLocation("dimension"));
    public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
    public static final ResourceKey<Registry<Block>> BLOCK_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("block"));
    public static final ResourceKey<Registry<Item>> ITEM_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("item"));
    public static final ResourceKey<Registry<Fluid>> FLUID_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("fluid"));
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("entity_type"));
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, T> byKey = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }


    public T register(ResourceKey<T> id, T value) {
        byKey.put(id, value);
        return value;
    }

    public Optional<ResourceKey<T>> m_7854_(T value) {
        return byKey.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst();
    }

    public ResourceLocation m_7981_(T value) { return m_7854_(value).map(ResourceKey::m_135782_).orElse(null); }
    public T m_6246_(ResourceKey<T> id) { return byKey.get(id); }

    @Override
    public Iterator<T> iterator() { return byKey.values().iterator(); }
}
