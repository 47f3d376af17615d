/*
 * A data generator provider that writes the mod's two item tags from ItemTagKeys, using Crafting
 * Dead survival items. The breed tag gets six rotten fruits and the food tag gets four kinds of
 * chips. Each item is fetched through its registry object's get, so those items must be registered
 * before generation runs.
 */
package addons;

import com.craftingdead.survival.world.item.SurvivalItems;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class ItemTagGenerator extends ItemTagsProvider {
    /**
     * The block tag provider is only forwarded to the parent constructor; nothing in this class
     * reads it.
     */
    public ItemTagGenerator(DataGenerator dataGenerator, BlockTagsProvider blockTagsProvider, ExistingFileHelper fileHelper) {
        super(dataGenerator, blockTagsProvider, "tcdeuaddons", fileHelper);
    }

    @Override
    protected void m_6577_() {
        this.m_206424_(ItemTagKeys.flyBreed)
                .m_126582_(SurvivalItems.ROTTEN_APPLE.get())
                .m_126582_(SurvivalItems.ROTTEN_PEAR.get())
                .m_126582_(SurvivalItems.ROTTEN_MELON_SLICE.get())
                .m_126582_(SurvivalItems.ROTTEN_ORANGE.get())
                .m_126582_(SurvivalItems.ROTTEN_RASPBERRY.get())
                .m_126582_(SurvivalItems.ROTTEN_BLUEBERRY.get());
        // This tag is separate from the breed tag above, so an item can be added to one without
        // affecting the other.
        this.m_206424_(ItemTagKeys.flyFood)
                .m_126582_(SurvivalItems.RANCH_CHIPS.get())
                .m_126582_(SurvivalItems.SALTED_CHIPS.get())
                .m_126582_(SurvivalItems.CHEESY_CHIPS.get())
                .m_126582_(SurvivalItems.CHIPS.get());
    }

    @NotNull
    @Override
    public String m_6055_() {
        return "Crafting Dead Addons Item Tags";
    }
}
