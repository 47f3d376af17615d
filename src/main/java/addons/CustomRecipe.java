/*
 * Holds data-driven recipes, each with a name, a primary output, optional extra outputs, a sort
 * order and input stacks. On every resource reload, RecipeLoader reads the JSON files from the
 * custom_recipes/base folder and turns each valid file into a CustomRecipe. It sorts the results
 * by sort order and then replaces the contents of the shared static recipes list. Readers get an
 * unmodifiable view of that list, so the view shows later reloads and setRecipes calls.
 */
package addons;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class CustomRecipe {
    public final String name;
    public final ItemStack output;
    /**
     * Never null, because the constructor either copies the given list or starts an empty one.
     */
    public final List<ItemStack> additionalOutputs;
    public final int sortOrder;
    public final List<ItemStack> inputs;

    /**
     * Shared by the whole class and changed only by setRecipes and RecipeLoader.apply, which both
     * clear it before refilling; there is no synchronization.
     */
    static final List<CustomRecipe> recipes = new ArrayList<>();

    /**
     * Constructs a CustomRecipe with the specified name, output, additional outputs, sort order, and inputs.
     *
     * @param name       The recipe's display name
     * @param output     Primary output ItemStack
     * @param outputs    List of additional output ItemStacks (can be null)
     * @param sortOrder  Sort priority (lower numbers first)
     * @param inputs    Required input ItemStacks
     */
    public CustomRecipe(String name, ItemStack output, List<ItemStack> outputs, int sortOrder, ItemStack... inputs) {
        this.name = name;
        this.output = output;
        // A null outputs argument becomes an empty list, and copying keeps later changes to the
        // caller's list out of this recipe.
        this.additionalOutputs = outputs != null ? new ArrayList<>(outputs) : new ArrayList<>();
        this.sortOrder = sortOrder;
        // Arrays.asList is fixed-size, so wrapping it in a new ArrayList gives a resizable copy
        // that does not share the varargs array.
        this.inputs = new ArrayList<>(Arrays.asList(inputs));
    }

    public List<ItemStack> getAdditionalOutputs() {
        // Only this accessor is read-only; the public additionalOutputs field itself can still be
        // modified directly.
        return Collections.unmodifiableList(additionalOutputs);
    }

    public static List<CustomRecipe> getRecipes() {
        // A live view, not a snapshot, so a later reload changes what an already returned list
        // shows.
        return Collections.unmodifiableList(recipes);
    }

    /**
     * Replaces the contents in place so views from getRecipes see the new entries; unlike the
     * loader, this does not sort by sortOrder.
     */
    public static void setRecipes(List<CustomRecipe> newRecipes) {
        recipes.clear();
        recipes.addAll(newRecipes);
    }

    public static class RecipeLoader extends SimpleJsonResourceReloadListener {
        private static final Gson GSON = new Gson();
        /**
         * Folder scanned in every namespace; the base listener passes apply a map from each
         * resource id to its parsed JSON.
         */
        private static final String RECIPES_PATH = "custom_recipes/base";

        public RecipeLoader() {
            super(GSON, RECIPES_PATH);
        }

        @Override
        protected void apply(
                Map<ResourceLocation, JsonElement> pObject,
                @NotNull ResourceManager pResourceManager,
                @NotNull ProfilerFiller pProfiler) {

            // Collected separately so the shared list changes only once, after every file has been
            // parsed.
            List<CustomRecipe> loadedRecipes = new ArrayList<>();

            for (Map.Entry<ResourceLocation, JsonElement> entry : pObject.entrySet()) {
                try {
                    // A top-level value that is not a JSON object throws here and is logged like
                    // any other failure.
                    JsonObject json = entry.getValue().getAsJsonObject();

                    // Skip entries missing required fields
                    if (!json.has("name") || !json.has("output") || !json.has("inputs")) {
                        // Files missing name, output or inputs are dropped silently, without a log
                        // entry.
                        continue;
                    }

                    // Parse basic info
                    String recipeName = json.get("name").getAsString();
                    String outputId = json.get("output").getAsString();
                    // A missing sort defaults to 0, so such recipes sort among any others with 0.
                    int sortOrder = json.has("sort") ? json.get("sort").getAsInt() : 0;

                    // Create output item
                    Item outputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(outputId));
                    // Rejects unknown ids; the throw lands in the catch below, so only this recipe
                    // is dropped.
                    if (!ForgeRegistries.ITEMS.containsKey(new ResourceLocation(outputId))) {
                        throw new IllegalArgumentException("Invalid output item: " + outputId);
                    }
                    ItemStack output = new ItemStack(outputItem);

                    // Parse inputs
                    List<ItemStack> inputs = new ArrayList<>();
                    JsonArray inputsArray = json.getAsJsonArray("inputs");
                    for (JsonElement inputElement : inputsArray) {
                        JsonObject inputObj = inputElement.getAsJsonObject();
                        String itemId = inputObj.get("item").getAsString();
                        // Every input needs both item and count; if either is missing, Gson's get
                        // returns null, the call throws, and the whole recipe is skipped.
                        int count = inputObj.get("count").getAsInt();

                        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
                        if (!ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemId))) {
                            throw new IllegalArgumentException("Invalid input item: " + itemId);
                        }
                        // For example, {"item":"minecraft:iron_ingot","count":3} becomes a stack
                        // of three iron ingots.
                        inputs.add(new ItemStack(item, count));
                    }

                    // Parse additional outputs if present
                    List<ItemStack> additionalOutputs = new ArrayList<>();
                    // Optional; uses the same item/count format, and one bad entry drops the whole
                    // recipe.
                    if (json.has("additional_outputs")) {
                        JsonArray additionalArray = json.getAsJsonArray("additional_outputs");
                        for (JsonElement element : additionalArray) {
                            JsonObject itemObj = element.getAsJsonObject();
                            String itemId = itemObj.get("item").getAsString();
                            int count = itemObj.get("count").getAsInt();

                            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
                            if (!ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemId))) {
                                throw new IllegalArgumentException("Invalid additional output item: " + itemId);
                            }
                            additionalOutputs.add(new ItemStack(item, count));
                        }
                    }

                    CustomRecipe recipe = new CustomRecipe(
                            recipeName,
                            output,
                            additionalOutputs,
                            sortOrder,
                            inputs.toArray(new ItemStack[0])  // Vararg parameter
                    );

                    loadedRecipes.add(recipe);

                } catch (Exception e) {
                    // Only the exception message is logged; the failing file is skipped and the
                    // remaining files keep loading.
                    LorvoliaAddons.logger.error(
                            "Failed to load recipe from {}: {}",
                            entry.getKey(),
                            e.getMessage()
                    );
                }
            }

            // Sort by priority ascending
            loadedRecipes.sort(Comparator.comparingInt(r -> r.sortOrder));

            // Store loaded recipes
            recipes.clear();
            // Because the list is cleared first, a reload where every file fails leaves no recipes
            // at all.
            recipes.addAll(loadedRecipes);
        }
    }
}
