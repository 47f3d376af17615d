// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    public static TagKey<EntityType<?>> m_203848_(String name) {
        return TagKey.m_203882_(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation(name));
    }
}
