// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Biome extends ForgeRegistryEntry<Biome> {
    private final Precipitation precipitation;
    private final BiomeCategory biomeCategory;
    private final float temperature;
    private final float downfall;
    private final BiomeSpecialEffects specialEffects;
    private final MobSpawnSettings mobSettings;
    private final BiomeGenerationSettings generationSettings;

    private Biome(BiomeBuilder b) {
        precipitation = b.precipitation;
        biomeCategory = b.biomeCategory;
        temperature = b.temperature;
        downfall = b.downfall;
        specialEffects = b.specialEffects;
        mobSettings = b.mobSpawnSettings != null ? b.mobSpawnSettings : new MobSpawnSettings.Builder().m_48381_();
        generationSettings = b.generationSettings;
    }

    public static class BiomeBuilder {
        private Precipitation precipitation = Precipitation.NONE;
        private BiomeCategory biomeCategory = BiomeCategory.NONE;
        private float temperature;
        private float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSpawnSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder m_47597_(Precipitation p) { precipitation = p; return this; }
        public BiomeBuilder m_47595_(BiomeCategory c) { biomeCategory = c; return this; }
        public BiomeBuilder m_47609_(float t) { temperature = t; return this; }
        public BiomeBuilder m_47611_(float d) { downfall = d; return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects e) { specialEffects = e; return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings s) { mobSpawnSettings = s; return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings g) { generationSettings = g; return this; }

        public Biome m_47592_() {
            return new Biome(this);
        }
    }

    public enum Precipitation { NONE, RAIN, SNOW }

    public enum BiomeCategory {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER,
        SWAMP, MUSHROOM, NETHER, UNDERGROUND, MOUNTAIN
    }
}
