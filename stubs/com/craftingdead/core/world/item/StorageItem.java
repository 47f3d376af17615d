// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.item;

import net.minecraft.world.item.Item;

public class StorageItem extends Item {
    public StorageItem(Item.Properties properties) {
        super(properties);
    }
}
