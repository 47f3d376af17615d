/*
 * An item that keeps its base class's action behaviour and adds a tooltip line showing how much
 * durability a stack has left.
 */
package addons;

import com.craftingdead.core.world.action.item.ItemActionType;
import com.craftingdead.core.world.item.ActionItem;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class MeleeItem extends ActionItem
{
    public MeleeItem(Supplier<? extends ItemActionType<?>> actionTypeSupplier, Item.Properties properties)
    {
        super(actionTypeSupplier, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, @NotNull TooltipFlag flagIn)
    {
        // The base lines are added first, so the durability line comes after them.
        super.m_7373_(stack, worldIn, tooltip, flagIn);

        // Remaining durability (max damage minus current damage)
        String durability = String.valueOf(stack.m_41776_() - stack.m_41773_());

        // Add a durability tooltip
        tooltip.add(new TranslatableComponent("melee.durability").m_130940_(ChatFormatting.GRAY)
                .m_130946_(" ").m_7220_(new TextComponent(durability).m_130940_(ChatFormatting.RED)));
    }

}
