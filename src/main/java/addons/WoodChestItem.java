package addons;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class WoodChestItem extends BlockItem {
    public WoodChestItem(Block block, Properties properties) {
        super(block, properties);
    }
}
