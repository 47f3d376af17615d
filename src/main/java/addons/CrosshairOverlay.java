/*
 * Draws a 16×16 custom crosshair texture at the centre of the window when the config option is on
 * and LicenseState.isValid() holds. It returns early with nothing drawn if the player is missing
 * or fails the player check, has the parachute effect, holds a GunItem, is scoping with the held
 * item, is handcuffed, or has an action progress bar showing.
 */
package addons;

import com.craftingdead.core.client.util.RenderUtil;
import com.craftingdead.core.world.entity.extension.LivingExtension;
import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.craftingdead.core.world.item.GunItem;
import com.craftingdead.core.world.item.scope.Scope;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CrosshairOverlay {

    public static void renderCrosshair(PoseStack stack) {
        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        Window window = minecraft.m_91268_();

        boolean shouldRender = (boolean) ConfigOptions.config.allowCustomCrosshair.get()
            && LicenseState.isValid();

        if (!shouldRender || player == null || player.m_5833_()) {
            return;
        }

        if (player.m_21023_(MobEffectRegistry.PARACHUTE.get())) return;

        ItemStack currentItem = player.m_21205_();
        if (currentItem.m_41720_() instanceof GunItem) return;

        LivingExtension<?, ?> living = LivingExtension.get(player);
        // The scope and handcuff checks need the extension; without one the crosshair is still
        // drawn.
        if (living != null) {
            if (currentItem.getCapability(Scope.CAPABILITY)
                .map(scope -> scope.isScoping(living)).orElse(false)) return;

            if (living instanceof PlayerExtension<?> playerExt) {
                if (playerExt.isHandcuffed()
                    || playerExt.getActionObserver()
                    .map(observer -> observer.getProgressBar().isPresent()).orElse(false)) return;
            }
        }

        int screenWidth = window.m_85445_();
        int screenHeight = window.m_85446_();

        float sizeX = 16;
        float sizeY = 16;
        // Example: a 427-wide window gives 213.5 - 8 - 0.5 = 205, so the texture's left edge sits
        // just left of centre.
        float posX = (screenWidth / 2F) - (sizeX / 2F) - 0.5F;
        float posY = (screenHeight / 2F) - (sizeY / 2F);

        stack.m_85836_();
        RenderSystem.m_69478_();

        RenderSystem.m_157456_(0, GuiTextures.CROSSHAIR_TEXTURE);
        RenderUtil.blit(posX, posY, sizeX, sizeY);

        RenderSystem.m_69461_();
        stack.m_85849_();
    }
}
