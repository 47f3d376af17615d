/*
 * Shows the name of the item entity the player is looking at, centred just above the crosshair,
 * with the stack size in brackets when it is above one. It uses the same early returns as the
 * crosshair overlay, but depends on the pickup option and LicenseState.isActive(). The looked-at
 * item comes from ItemPickupHelper.getLookedItem, which is given the player and a frame value from
 * Minecraft.
 */
package addons;

import com.craftingdead.core.world.entity.extension.LivingExtension;
import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.craftingdead.core.world.item.GunItem;
import com.craftingdead.core.world.item.scope.Scope;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemNameOverlay {

    public static void renderItemEntityName(PoseStack stack) {
        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        boolean shouldRender = (boolean) ConfigOptions.config.allowCustomPickup.get()
            && LicenseState.isActive();

        if (!shouldRender || player == null || player.m_5833_()) {
            return;
        }

        ItemStack mainHand = player.m_21205_();
        // A held gun hides the label, as it does the custom crosshair.
        if (mainHand.m_41720_() instanceof GunItem) return;

        LivingExtension<?, ?> living = LivingExtension.get(player);
        if (living != null) {
            if (mainHand.getCapability(Scope.CAPABILITY)
                .map(s -> s.isScoping(living)).orElse(false)) return;

            if (living instanceof PlayerExtension<?> playerExt) {
                if (playerExt.isHandcuffed()
                    || playerExt.getActionObserver()
                    .map(observer -> observer.getProgressBar().isPresent()).orElse(false)) return;
            }
        }

        // No lookup or drawing happens while this Minecraft check is true.
        if (!minecraft.m_91104_()) {
            ItemEntity hovered = ItemPickupHelper.getLookedItem(player, minecraft.m_91297_());

            if (hovered != null) {
                ItemStack itemStack = hovered.m_32055_();
                String name = itemStack.m_41786_().getString();

                if (itemStack.m_41613_() > 1) {
                    // For example, a stack of 3 shows as "Apple (3)"; single items show just the
                    // name.
                    name += " (" + itemStack.m_41613_() + ")";
                }

                Font font = minecraft.f_91062_;
                int width = font.m_92895_(name);
                // Centres by subtracting half the text width from the middle of the window.
                int x = minecraft.m_91268_().m_85445_() / 2 - width / 2;
                int y = minecraft.m_91268_().m_85446_() / 2;

                // Lifts the text half a line plus 10 pixels above the centre so it sits above the
                // crosshair.
                y -= font.f_92710_ / 2 + 10;

                font.m_92889_(stack, new TextComponent(name), x, y, 0xFFFFFFFF);
            }
        }
    }
}
