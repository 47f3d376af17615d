/*
 * Block tag provider for data generation under the "tcdeuaddons" id; it fills one tag and returns
 * a fixed label from m_6055_.
 */
package addons;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockTagProvider extends BlockTagsProvider {

    public BlockTagProvider(DataGenerator pGenerator, ExistingFileHelper existingFileHelper) {
        super(pGenerator, "tcdeuaddons", existingFileHelper);
    }

    @Override
    protected void m_6577_() {
        // ModBlockTags.flySpawnable ends up holding the members of three existing block tags plus
        // one single block, so a block in any of them counts as in this tag.
        this.m_206424_(ModBlockTags.flySpawnable)
                .m_206428_(BlockTags.f_13061_)
                .m_206428_(BlockTags.f_198156_)
                .m_206428_(BlockTags.f_144274_)
                .m_126582_(Blocks.f_49994_);
    }

    @Override
    public String m_6055_() {
        return "Crafting Dead Addons Block Tags";
    }
}
