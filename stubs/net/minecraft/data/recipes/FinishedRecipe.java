// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public interface FinishedRecipe {
    ResourceLocation m_6445_();

    RecipeSerializer<?> m_6637_();

    // The recipe's JSON: its serializer's id as "type" (a special recipe has no other data).
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_()).toString());
        return json;
    }
}
