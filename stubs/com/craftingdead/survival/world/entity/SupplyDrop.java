// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.survival.world.entity;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SupplyDrop extends Entity {
    // True once the crate has landed and can be looted (forked CD field the mod reads).
    public boolean dropActive;
    @Nullable
    private ResourceLocation lootTable;

    public SupplyDrop(EntityType<?> type, Level level) {
        super(type, level);
    }

    public SupplyDrop(EntityType<?> type, Level level, ResourceLocation lootTable, long lootTableSeed,
            double x, double y, double z) {
        this(type, level);
        this.lootTable = lootTable;
        this.m_6034_(x, y, z);
    }
}
