// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.biome;

// No world generation here: the settings carry nothing.
public class BiomeGenerationSettings {
    public static class Builder {
        public BiomeGenerationSettings m_47831_() {
            return new BiomeGenerationSettings();
        }
    }
}
