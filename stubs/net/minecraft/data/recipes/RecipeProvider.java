// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;

// Running it collects the built recipes (kept in 'built') instead of writing JSON.
public class RecipeProvider implements DataProvider {
    protected final DataGenerator f_125971_;
    public final List<FinishedRecipe> built = new ArrayList<>();

    public RecipeProvider(DataGenerator generator) {
        this.f_125971_ = generator;
    }

    @Override
    public void m_6865_(HashCache cache) {
        built.clear();
        m_176531_(built::add);
    }

    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
    }

    @Override
    public String m_6055_() { return "Recipes"; }
}
