// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.item.gun;

public interface Gun {
}
