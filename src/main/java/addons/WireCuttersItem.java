package addons;

import com.craftingdead.core.world.action.item.ItemActionType;
import com.craftingdead.core.world.item.ActionItem;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class WireCuttersItem extends ActionItem {
    public WireCuttersItem(Supplier<? extends ItemActionType<?>> actionType, Item.Properties properties) {
        super(actionType, properties);
    }
}
