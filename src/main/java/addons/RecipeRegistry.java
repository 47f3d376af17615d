/*
 * Registers one recipe serializer, "chalk_transfer" in the "tcdeuaddons" namespace, which builds
 * its recipes through the WeaponUpgradeRecipe constructor.
 */
package addons;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RecipeRegistry
{
    /**
     * Entries only reach the game registry after this register is attached to the mod event bus.
     */
    public static final DeferredRegister<RecipeSerializer<?>> serializers =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "tcdeuaddons");

    public static final RegistryObject<RecipeSerializer<?>> CHALK_TRANSFER =
            serializers.register("chalk_transfer", () -> new SimpleRecipeSerializer<>(WeaponUpgradeRecipe::new));
}
