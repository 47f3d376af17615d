// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

public abstract class CustomRecipe implements Recipe<CraftingContainer> {
    private final ResourceLocation id;

    public CustomRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override public ResourceLocation m_6423_() { return id; }
    @Override public boolean m_5598_() { return true; }
    @Override public ItemStack m_8043_() { return ItemStack.f_41583_; }
}
