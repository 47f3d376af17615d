// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Consumer;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;

// Running it writes each built recipe as data/<namespace>/recipes/<path>.json.
public class RecipeProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    protected final DataGenerator f_125971_;

    public RecipeProvider(DataGenerator generator) {
        this.f_125971_ = generator;
    }

    @Override
    public void m_6865_(HashCache cache) {
        m_176531_(recipe -> {
            ResourceLocation id = recipe.m_6445_();
            try {
                DataProvider.m_123920_(GSON, cache, recipe.m_125966_(),
                        f_125971_.m_123916_().resolve("data/" + id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
    }

    @Override
    public String m_6055_() { return "Recipes"; }
}
