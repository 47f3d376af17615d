/*
 * Two server-side hooks act only while LorvoliaAddons.isServerEnabled is false. One stops item
 * entities that ModItems2.isModItem matches from joining a world. The other empties matching
 * stacks from a player's open menu at the end of each tick.
 */
package addons;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Removes the mod's items while the server side of the addon is not enabled.
@Mod.EventBusSubscriber(modid = "tcdeuaddons")
public final class ItemRestrictionHandler {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinWorldEvent event) {
        if (event.getWorld().m_5776_()) {
            return;
        }

        if (LorvoliaAddons.isServerEnabled()) {
            return;
        }

        if (!(event.getEntity() instanceof ItemEntity itemEntity)) {
            return;
        }

        ItemStack stack = itemEntity.m_32055_();
        if (ModItems2.isModItem(stack)) {
            // m_146870_ is called on the entity and the join event is cancelled, so the entity is
            // not added.
            itemEntity.m_146870_();
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (event.player.f_19853_.f_46443_) {
            return;
        }

        if (LorvoliaAddons.isServerEnabled()) {
            return;
        }

        AbstractContainerMenu menu = event.player.f_36096_;
        // The stack from m_142621_ is checked first, then every slot; using |= means every slot is
        // still visited after a match.
        boolean changed = clearRestrictedItem(menu.m_142621_());

        for (Slot slot : menu.f_38839_) {
            changed |= clearRestrictedItem(slot.m_7993_());
        }

        if (changed) {
            // m_38946_ is called at most once per tick, and only when at least one stack was
            // emptied.
            menu.m_38946_();
        }
    }

    /**
     * Empties the stack in place by passing 0 to m_41764_ instead of replacing it, so the slot
     * keeps the same object; returns whether it did so.
     */
    private static boolean clearRestrictedItem(ItemStack stack) {
        if (!ModItems2.isModItem(stack)) {
            return false;
        }

        stack.m_41764_(0);
        return true;
    }
}
