/*
 * Builds the biome registered as safezone_3: no precipitation, DESERT category, float parameters
 * 2.0 and 0, four fixed colour values, and empty spawn and generation settings, so its own spawn
 * list is empty and no features are added. Each call returns a new Biome.
 */
package addons;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class DesertBiomeFactory {
    public static Biome createBiome() {
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48040_(0x6EB1FF).m_48019_(0xC0D8FF).m_48034_(0x3F76E4).m_48037_(0x050533).m_48018_();
        BiomeGenerationSettings features = new BiomeGenerationSettings.Builder().m_47831_();        MobSpawnSettings spawns = new MobSpawnSettings.Builder().m_48381_();
        return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.DESERT).m_47609_(2.0f).m_47611_(0f).m_47603_(effects).m_47605_(spawns).m_47601_(features).m_47592_();
    }
}
