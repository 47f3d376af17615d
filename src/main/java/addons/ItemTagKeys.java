/*
 * Declares the fly breed and fly food item tag keys in the tcdeuaddons namespace through
 * ItemTags.create; ItemTagGenerator supplies their contents.
 */
package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ItemTagKeys {
    public static final TagKey<Item> flyBreed = create("fly_breed");
    public static final TagKey<Item> flyFood = create("fly_food");

    private static TagKey<Item> create(String name) {
        return ItemTags.create(new ResourceLocation("tcdeuaddons", name));
    }
}
