// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ActionType<T extends Action> extends ForgeRegistryEntry<ActionType<?>> {
}
