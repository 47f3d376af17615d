/*
 * Builds a biome tag key in the tcdeuaddons namespace from a bare name by passing the location's
 * string form to BiomeTags.m_207630_.
 */
package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeTagHelper {
    private static TagKey<Biome> biomeTag(String name) {
        return BiomeTags.m_207630_(String.valueOf(new ResourceLocation("tcdeuaddons", name)));
    }   
}
