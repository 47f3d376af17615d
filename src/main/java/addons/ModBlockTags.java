/*
 * Declares one block tag key through BlockTags.create. The field name flySpawnable differs from
 * its registry path, fly_spawnable_on.
 */
package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {

    public static final TagKey<Block> flySpawnable = create("fly_spawnable_on");

    private static TagKey<Block> create(String name) {
        return BlockTags.create(new ResourceLocation("tcdeuaddons", name));
    }
}
