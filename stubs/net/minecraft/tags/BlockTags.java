// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockTags {
    public static final TagKey<Block> f_13082_ = create(new ResourceLocation("climbable"));
    public static final TagKey<Block> f_13061_ = create(new ResourceLocation("base_stone_overworld"));
    public static final TagKey<Block> f_144274_ = create(new ResourceLocation("dirt"));
    public static final TagKey<Block> f_198156_ = create(new ResourceLocation("terracotta"));

    // The vanilla data pack's members among the stand-in blocks (they hold no terracotta).
    static {
        f_13061_.add(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_);
        f_144274_.add(Blocks.f_50440_, Blocks.f_50599_);
    }

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.m_203882_(Registry.BLOCK_REGISTRY, name);
    }
}
