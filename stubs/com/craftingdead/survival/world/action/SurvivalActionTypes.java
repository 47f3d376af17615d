// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.survival.world.action;

import com.craftingdead.core.CraftingDead;
import com.craftingdead.core.world.action.ActionTypes;
import com.craftingdead.core.world.action.item.BlockItemActionType;
import com.craftingdead.survival.CraftingDeadSurvival;
import com.craftingdead.survival.world.item.SurvivalItems;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;

public class SurvivalActionTypes {
    public static final RegistryObject<BlockItemActionType> FILL_WATER_CANTEEN =
            fillWater("fill_water_canteen", SurvivalItems.EMPTY_WATER_CANTEEN, SurvivalItems.WATER_CANTEEN);
    public static final RegistryObject<BlockItemActionType> FILL_FLASK =
            fillWater("fill_flask", SurvivalItems.EMPTY_FLASK, SurvivalItems.FLASK);

    private static RegistryObject<BlockItemActionType> fillWater(String name, Supplier<Item> empty,
            Supplier<Item> full) {
        return CraftingDead.register(ActionTypes.REGISTRY, CraftingDeadSurvival.ID, name, BlockItemActionType.builder()
                .forItem(empty)
                .forBlock(blockState -> blockState.m_60713_(Blocks.f_49990_))
                .durationSeconds(2)
                .finishSound(SoundEvents.f_11770_)
                .resultItem(full)
                .build());
    }
}
