// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action;

import com.craftingdead.core.CraftingDead;
import com.craftingdead.core.world.action.item.BlockItemActionType;
import com.craftingdead.core.world.item.ModItems;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;

public class ActionTypes {
    public static final ResourceKey<Registry<ActionType<?>>> REGISTRY_KEY =
            ResourceKey.m_135788_(new ResourceLocation(CraftingDead.ID, "action_type"));

    public static final IForgeRegistry<ActionType<?>> REGISTRY = RegistryManager.ACTIVE.getRegistry(REGISTRY_KEY);

    public static final RegistryObject<BlockItemActionType> WASH_RAG = CraftingDead.register(REGISTRY, CraftingDead.ID,
            "wash_rag", BlockItemActionType.builder()
                    .forItem(i -> i.m_150930_(ModItems.DIRTY_RAG.get()) || i.m_150930_(ModItems.BLOODY_RAG.get()))
                    .forBlock(b -> b.m_60713_(Blocks.f_49990_))
                    .durationSeconds(2)
                    .finishSound(SoundEvents.f_11781_)
                    .resultItem(ModItems.CLEAN_RAG)
                    .build());
}
