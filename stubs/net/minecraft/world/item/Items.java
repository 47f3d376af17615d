// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
    public static final Item f_42398_ = reg("stick", new Item(new Item.Properties()));

    private static Item reg(String name, Item item) {
        item.setRegistryName("minecraft:" + name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
