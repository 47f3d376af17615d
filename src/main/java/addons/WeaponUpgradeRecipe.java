/*
 * Special crafting recipe taking one modifier item plus one weapon, tool or storage item and
 * outputting a copy of that item given the modifier's m_41786_ Component through m_41714_. m_5818_
 * counts non-empty slots and then calls m_5874_, so both checks must pass for the recipe to match.
 */
package addons;

import com.craftingdead.core.world.item.GunItem;
import com.craftingdead.core.world.item.MeleeWeaponItem;
import com.craftingdead.core.world.item.ModAxeItem;
import com.craftingdead.core.world.item.ModPickaxeItem;
import com.craftingdead.core.world.item.ModShovelItem;
import com.craftingdead.core.world.item.StorageItem;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class WeaponUpgradeRecipe extends CustomRecipe {
    public WeaponUpgradeRecipe(ResourceLocation pId) {
        super(pId);
    }

    @Override
    public boolean m_5818_(CraftingContainer inv, Level level) {
        boolean hasModifier = false;
        boolean hasGun = false;

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_()) {
                if (stack.m_41720_() instanceof ModifierItem) {
                    if (stack.m_41788_() && !hasModifier) {
                        hasModifier = true;
                    } else return false;
                } else {
                    if (!hasGun) {
                        hasGun = true;
                    } else return false;
                }
            }
        }
        // The result check rejects an item of a type m_5874_ does not accept, e.g. a modifier plus
        // a stick passes the count but leaves the output empty.
        return hasModifier && hasGun && !this.m_5874_(inv).m_41619_();
    }

    @Override
    public ItemStack m_5874_(CraftingContainer inv) {
        ItemStack outputWeapon = ItemStack.f_41583_;
        ItemStack modifier = ItemStack.f_41583_;

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack itemStack = inv.m_8020_(i);
            if (!itemStack.m_41619_()) {
                if (itemStack.m_41720_() instanceof ModifierItem) {
                    modifier = itemStack;
                } else if (
                        itemStack.m_41720_() instanceof GunItem ||
                                itemStack.m_41720_() instanceof MeleeWeaponItem ||
                                itemStack.m_41720_() instanceof ModAxeItem ||
                                itemStack.m_41720_() instanceof ModPickaxeItem ||
                                itemStack.m_41720_() instanceof ModShovelItem ||
                                itemStack.m_41720_() instanceof StorageItem
                ) {
                    // Copied so relabelling does not alter the stack still in the grid.
                    outputWeapon = itemStack.m_41777_();
                }
            }
        }

        // never rename the shared empty stack when no weapon was found
        if (modifier.m_41788_() && !outputWeapon.m_41619_()) {
            Component name = modifier.m_41786_();
            outputWeapon.m_41714_(name);
        }

        return outputWeapon;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Any grid of two or more cells works, e.g. 1x2 is accepted and 1x1 is not.
        return pWidth * pHeight >= 2;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeRegistry.CHALK_TRANSFER.get();
    }
}
