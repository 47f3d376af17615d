// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.survival.world.level.storage.loot;

import com.craftingdead.survival.CraftingDeadSurvival;

import net.minecraft.resources.ResourceLocation;

public class BuiltInLootTables {
    public static final ResourceLocation MILITARY_SUPPLY_DROP =
            new ResourceLocation(CraftingDeadSurvival.ID, "supply_drops/military");
    public static final ResourceLocation MEDICAL_SUPPLY_DROP =
            new ResourceLocation(CraftingDeadSurvival.ID, "supply_drops/medical");
}
