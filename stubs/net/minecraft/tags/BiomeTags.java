// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static TagKey<Biome> m_207630_(String name) {
        return TagKey.m_203882_(Registry.f_122885_, new ResourceLocation(name));
    }
}
