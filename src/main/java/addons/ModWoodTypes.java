/*
 * Holds one shared WoodType created under the name "wood".
 */
package addons;

import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {
    public static WoodType WOOD_TYPE = WoodType.create("wood");
}
