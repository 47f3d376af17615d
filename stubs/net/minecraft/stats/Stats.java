// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12984_ = new StatType<>("used");
}
