/*
 * Builds the biome registered as sawmill: rain, FOREST category, float parameters 0.7 and 0.8,
 * fixed colours and no generation features. Unlike the other factories here, it keeps the spawn
 * builder in a variable so it can add one monster entry before m_48381_ finishes the settings.
 */
package addons;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class SawmillBiomeFactory {
    public static Biome createBiome() {
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48040_(0x79A6FF).m_48019_(0xC0D8FF).m_48034_(0x3F76E4).m_48037_(0x050533).m_48018_();
        BiomeGenerationSettings features = new BiomeGenerationSettings.Builder().m_47831_();        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // Adds f_20501_ to the MONSTER category with weight 100 and groups of 2 to 6; as the only
        // entry in that category it receives every monster spawn pick in this biome.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(
                EntityType.f_20501_, 100, 2, 6));
        MobSpawnSettings spawns = spawnBuilder.m_48381_();
        return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.FOREST).m_47609_(0.7f).m_47611_(0.8f).m_47603_(effects).m_47605_(spawns).m_47601_(features).m_47592_();
    }
}
