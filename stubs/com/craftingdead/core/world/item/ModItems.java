// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.item;

import com.craftingdead.core.CraftingDead;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final RegistryObject<Item> HATCHET = register("hatchet", new ModAxeItem(props()));
    public static final RegistryObject<Item> FIRE_AXE = register("fire_axe", new ModAxeItem(props()));
    public static final RegistryObject<Item> CHAINSAW = register("chainsaw", new MeleeWeaponItem(8, -3.0D, props()));
    public static final RegistryObject<Item> PICKAXE = register("pickaxe", new ModPickaxeItem(props()));
    public static final RegistryObject<Item> SLEDGEHAMMER =
            register("sledgehammer", new MeleeWeaponItem(10, -3.4D, props()));
    public static final RegistryObject<Item> DIRTY_RAG = register("dirty_rag", new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLOODY_RAG = register("bloody_rag", new Item(new Item.Properties()));
    public static final RegistryObject<Item> CLEAN_RAG = register("clean_rag", new Item(new Item.Properties()));

    private static Item.Properties props() {
        return new Item.Properties().m_41487_(1);
    }

    private static RegistryObject<Item> register(String name, Item item) {
        return CraftingDead.register(ForgeRegistries.ITEMS, CraftingDead.ID, name, item);
    }
}
