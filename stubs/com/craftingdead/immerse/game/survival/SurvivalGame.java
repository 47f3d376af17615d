// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.immerse.game.survival;

import com.craftingdead.immerse.game.Game;

public class SurvivalGame implements Game {
    private boolean thirstEnabled = true;

    public boolean isThirstEnabled() {
        return this.thirstEnabled;
    }

}
