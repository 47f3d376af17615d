/*
 * Builds a savanna-category biome with no precipitation and an empty spawn list. Its colors and
 * values are the same as the savanna zombie biome's.
 */
package addons;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class SavannaBiome
{
    public static Biome create()
    {
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48040_(0x6EB1FF)
                .m_48019_(0xC0D8FF)
                .m_48034_(0x3F76E4)
                .m_48037_(0x050533)
                .m_48018_();

        BiomeGenerationSettings settings = new BiomeGenerationSettings.Builder().m_47831_();

        // No mob spawns
        MobSpawnSettings mobSettings = new MobSpawnSettings.Builder().m_48381_();

        // The precipitation, float values and colors also match the desert zombie biome exactly;
        // only the category and the missing spawns differ.
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE)
                .m_47595_(Biome.BiomeCategory.SAVANNA)
                .m_47609_(2.0F)
                .m_47611_(0.0F)
                .m_47603_(effects)
                .m_47605_(mobSettings)
                .m_47601_(settings)
                .m_47592_();
    }
}
