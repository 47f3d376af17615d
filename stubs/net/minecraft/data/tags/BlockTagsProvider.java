// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper helper) {
        super(generator, ForgeRegistries.BLOCKS, "blocks");
    }

    @Override
    protected void m_6577_() {
    }

    @Override
    public String m_6055_() { return "Block Tags"; }
}
