// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
    private final int fogColor, waterColor, waterFogColor, skyColor;

    private BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
    }

    public static class Builder {
        private int fogColor, waterColor, waterFogColor, skyColor;

        public Builder m_48019_(int c) { fogColor = c; return this; }
        public Builder m_48034_(int c) { waterColor = c; return this; }
        public Builder m_48037_(int c) { waterFogColor = c; return this; }
        public Builder m_48040_(int c) { skyColor = c; return this; }

        public BiomeSpecialEffects m_48018_() {
            return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor);
        }
    }
}
