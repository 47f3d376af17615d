// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;

public class SpecialRecipeBuilder {
    private final SimpleRecipeSerializer<?> serializer;

    public SpecialRecipeBuilder(SimpleRecipeSerializer<?> serializer) {
        this.serializer = serializer;
    }

    public static SpecialRecipeBuilder m_126357_(SimpleRecipeSerializer<?> serializer) {
        return new SpecialRecipeBuilder(serializer);
    }

    public void m_126359_(Consumer<FinishedRecipe> consumer, String id) {
        ResourceLocation location = new ResourceLocation(id);
        consumer.accept(new FinishedRecipe() {
            @Override
            public ResourceLocation m_6445_() { return location; }

            @Override
            public RecipeSerializer<?> m_6637_() { return serializer; }
        });
    }
}
