// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    ResourceLocation m_6445_();

    RecipeSerializer<?> m_6637_();
}
