// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.event.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

// Mod-bus event: each put lands in the DefaultAttributes table that LivingEntity reads.
public class EntityAttributeCreationEvent extends Event {
    private final Set<EntityType<?>> seen = new HashSet<>();

    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        if (!seen.add(entity)) throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
        DefaultAttributes.put(entity, map);
    }
}
