/*
 * Biome tag provider for data generation under the "tcdeuaddons" id; it adds no tags of its own
 * and returns a fixed label from m_6055_.
 */
package addons;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class BiomeTagProvider extends BiomeTagsProvider {

    public BiomeTagProvider(DataGenerator pGenerator, ExistingFileHelper existingFileHelper) {
        super(pGenerator, "tcdeuaddons", existingFileHelper);
    }

    @Override
    public @NotNull String m_6055_() {
        return "Crafting Dead Biome Tags";
    }
}
