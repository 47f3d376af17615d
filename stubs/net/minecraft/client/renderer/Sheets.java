// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    // Wood types that have sign materials.
    public static final Set<WoodType> SIGN_WOOD_TYPES = new HashSet<>();

    public static void addWoodType(WoodType woodType) {
        SIGN_WOOD_TYPES.add(woodType);
    }
}
