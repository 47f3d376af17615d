// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeTagsProvider extends TagsProvider<Biome> {
    public BiomeTagsProvider(DataGenerator generator, String modId, ExistingFileHelper helper) {
        super(generator, ForgeRegistries.BIOMES, "worldgen/biome");
    }

    @Override
    protected void m_6577_() {
    }

    @Override
    public String m_6055_() { return "Biome Tags"; }
}
