// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.survival.world.item;

import com.craftingdead.survival.world.entity.SupplyDrop;
import com.craftingdead.survival.world.entity.SurvivalEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SupplyDropRadioItem extends Item {
    private final ResourceLocation lootTable;

    public SupplyDropRadioItem(ResourceLocation lootTable, Item.Properties properties) {
        super(properties);
        this.lootTable = lootTable;
    }

    // Drops a supply crate from 50 blocks above the target position.
    public boolean spawnSupplyDrop(Level level, BlockPos pos, ItemStack itemStack) {
        var supplyDrop = new SupplyDrop(SurvivalEntityTypes.SUPPLY_DROP.get(), level, this.lootTable,
                level.f_46441_.nextLong(), pos.m_123341_() + 0.5D, pos.m_123342_() + 50.0D, pos.m_123343_() + 0.5D);
        return level.m_7967_(supplyDrop);
    }
}
