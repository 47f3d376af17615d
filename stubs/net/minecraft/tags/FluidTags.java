// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidTags {
    public static final TagKey<Fluid> f_13131_ = create(new ResourceLocation("water"));
    public static final TagKey<Fluid> f_13132_ = create(new ResourceLocation("lava"));

    static {
        f_13131_.add(Fluids.f_76193_, Fluids.f_76192_);
        f_13132_.add(Fluids.LAVA, Fluids.FLOWING_LAVA);
    }

    public static TagKey<Fluid> create(ResourceLocation name) {
        return TagKey.m_203882_(Registry.FLUID_REGISTRY, name);
    }
}
