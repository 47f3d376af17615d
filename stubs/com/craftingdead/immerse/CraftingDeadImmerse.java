// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.immerse;

import com.craftingdead.immerse.game.Game;
import com.craftingdead.immerse.game.survival.SurvivalGame;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.fml.LogicalSide;

public class CraftingDeadImmerse {
    public static final String ID = "craftingdeadimmerse";

    private static final CraftingDeadImmerse INSTANCE = new CraftingDeadImmerse();

    private final Map<LogicalSide, Game> games = new EnumMap<>(LogicalSide.class);

    private CraftingDeadImmerse() {
        this.games.put(LogicalSide.SERVER, new SurvivalGame());
    }

    public static CraftingDeadImmerse getInstance() {
        return INSTANCE;
    }

    @Nullable
    public Game getGame(LogicalSide side) {
        return this.games.get(side);
    }

    // Stand-in only: in the real mod the server picks the game and syncs it to clients.
}
