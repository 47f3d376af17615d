// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.survival.world.item;

import com.craftingdead.core.CraftingDead;
import com.craftingdead.survival.CraftingDeadSurvival;
import com.craftingdead.survival.world.level.storage.loot.BuiltInLootTables;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SurvivalItems {
    public static final RegistryObject<Item> EMPTY_WATER_CANTEEN = register("empty_water_canteen");
    public static final RegistryObject<Item> WATER_CANTEEN = register("water_canteen");
    public static final RegistryObject<Item> EMPTY_FLASK = register("empty_flask");
    public static final RegistryObject<Item> FLASK = register("flask");
    public static final RegistryObject<Item> ROTTEN_APPLE = register("rotten_apple");
    public static final RegistryObject<Item> ROTTEN_PEAR = register("rotten_pear");
    public static final RegistryObject<Item> ROTTEN_MELON_SLICE = register("rotten_melon_slice");
    public static final RegistryObject<Item> ROTTEN_ORANGE = register("rotten_orange");
    public static final RegistryObject<Item> ROTTEN_RASPBERRY = register("rotten_raspberry");
    public static final RegistryObject<Item> ROTTEN_BLUEBERRY = register("rotten_blueberry");
    public static final RegistryObject<Item> RANCH_CHIPS = register("ranch_chips");
    public static final RegistryObject<Item> SALTED_CHIPS = register("salted_chips");
    public static final RegistryObject<Item> CHEESY_CHIPS = register("cheesy_chips");
    public static final RegistryObject<Item> CHIPS = register("chips");
    public static final RegistryObject<Item> MILITARY_SUPPLY_DROP_RADIO = register("military_supply_drop_radio",
            new SupplyDropRadioItem(BuiltInLootTables.MILITARY_SUPPLY_DROP, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> MEDICAL_SUPPLY_DROP_RADIO = register("medical_supply_drop_radio",
            new SupplyDropRadioItem(BuiltInLootTables.MEDICAL_SUPPLY_DROP, new Item.Properties().m_41487_(1)));

    private static RegistryObject<Item> register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static RegistryObject<Item> register(String name, Item item) {
        return CraftingDead.register(ForgeRegistries.ITEMS, CraftingDeadSurvival.ID, name, item);
    }
}
