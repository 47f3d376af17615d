package addons;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SpecialRecipeBuilder;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(DataGenerator dataGenerator, ExistingFileHelper fileHelper) {
        super(dataGenerator);
    }

    @Override
    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
        SpecialRecipeBuilder.m_126357_((SimpleRecipeSerializer<?>) RecipeRegistry.CHALK_TRANSFER.get())
                .m_126359_(consumer, "tcdeuaddons:chalk_transfer");
    }
}
