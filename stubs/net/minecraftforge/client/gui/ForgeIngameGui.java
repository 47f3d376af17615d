// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.gui;

// Real: extends Gui and draws the registered overlays; the stand-in only holds the vanilla element keys.
public class ForgeIngameGui {
    public static final IIngameOverlay CROSSHAIR_ELEMENT = (gui, poseStack, partialTick, width, height) -> { };
    public static final IIngameOverlay HOTBAR_ELEMENT = (gui, poseStack, partialTick, width, height) -> { };
}
