/*
 * Builds a rainy, forest-category biome whose MONSTER spawns are the vanilla zombie and four
 * survival zombie types, with no generation features. On each call the effects, an empty
 * generation builder and the filled spawn list are combined in the biome builder.
 */
package addons;

import com.craftingdead.survival.world.entity.SurvivalEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class ForestZombieBiome
{
    public static Biome create()
    {
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48040_(0x79A6FF)
                .m_48019_(0xC0D8FF)
                .m_48034_(0x3F76E4)
                .m_48037_(0x050533)
                .m_48018_();

        BiomeGenerationSettings settings = new BiomeGenerationSettings.Builder().m_47831_();

        // The weights 200, 200, 160, 120 and 80 total 760. So the miner zombie, which no other
        // biome shown here spawns, is chosen about 80/760 ≈ 10.5% of the time and comes in groups
        // of 2 to 4.
        MobSpawnSettings.Builder builder = new MobSpawnSettings.Builder();

        // Vanilla zombie
        builder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 200, 2, 6));

        // Zombies
        builder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(SurvivalEntityTypes.WEAK_ZOMBIE.get(), 200, 2, 6));
        builder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(SurvivalEntityTypes.FAST_ZOMBIE.get(), 160, 2, 4));
        builder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(SurvivalEntityTypes.TANK_ZOMBIE.get(), 120, 1, 3));
        builder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(SurvivalEntityTypes.MINER_ZOMBIE.get(), 80, 2, 4));




        MobSpawnSettings mobSettings = builder.m_48381_();

        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.RAIN)
                .m_47595_(Biome.BiomeCategory.FOREST)
                .m_47609_(0.7F)
                .m_47611_(0.8F)
                .m_47603_(effects)
                .m_47605_(mobSettings)
                .m_47601_(settings)
                .m_47592_();
    }
}
