/*
 * Declares three client-side HUD overlay callbacks that forward each render call to BloodOverlay,
 * CrosshairOverlay or ItemNameOverlay. Only the blood overlay also receives the partial tick and
 * the screen size; the other two get just the stack argument.
 */
package addons;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tcdeuaddons", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HudOverlays {

	
	
	public static final IIngameOverlay bloodOverlay =
            (gui, stack, partialTick, screenWidth, screenHeight) ->
                    BloodOverlay.renderBlood(stack, partialTick, screenWidth, screenHeight);
	
	public static final IIngameOverlay crosshairOverlay =
	        (gui, stack, partialTick, screenWidth, screenHeight) -> {
	            CrosshairOverlay.renderCrosshair(stack);
	        };

	public static final IIngameOverlay itemNameOverlay =
	        (gui, stack, partialTick, screenWidth, screenHeight) -> {
	            ItemNameOverlay.renderItemEntityName(stack);
	        };
}
