// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13082_ = create(new ResourceLocation("climbable"));
    // The vanilla ids of these three are not known here; only membership matters.
    public static final TagKey<Block> f_13061_ = create(new ResourceLocation("tag_13061"));
    public static final TagKey<Block> f_144274_ = create(new ResourceLocation("tag_144274"));
    public static final TagKey<Block> f_198156_ = create(new ResourceLocation("tag_198156"));

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.m_203882_(Registry.BLOCK_REGISTRY, name);
    }
}
