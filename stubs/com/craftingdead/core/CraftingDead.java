// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.RegistryObject;

public class CraftingDead {
    public static final String ID = "craftingdead";

    // Stand-in: CD content is registered eagerly (not through a DeferredRegister), so it is present at once.
    public static <T extends IForgeRegistryEntry<T>, U extends T> RegistryObject<U> register(IForgeRegistry<T> registry,
            String namespace, String name, U value) {
        var id = new ResourceLocation(namespace, name);
        value.setRegistryName(id);
        registry.register(value);
        return RegistryObject.create(id, registry);
    }
}
