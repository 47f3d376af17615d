// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.client;

import net.minecraft.client.KeyMapping;

public class ClientDist {
    public static final KeyMapping OPEN_EQUIPMENT_MENU =
            new KeyMapping("key.equipment_menu", 71, "key.categories.inventory");
}
