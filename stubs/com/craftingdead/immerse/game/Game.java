// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.immerse.game;

public interface Game {
}
