package addons;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class WaterPumpItem extends BlockItem {
    public WaterPumpItem(Block block, Properties properties) {
        super(block, properties);
    }
}
