// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, ExistingFileHelper helper) {
        super(generator, ForgeRegistries.ITEMS, "items");
    }

    @Override
    protected void m_6577_() {
    }

    @Override
    public String m_6055_() { return "Item Tags"; }
}
