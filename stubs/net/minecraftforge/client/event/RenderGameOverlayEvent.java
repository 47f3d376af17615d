// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, BOSSINFO, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG, POTION_ICONS, SUBTITLES, FPS_GRAPH, VIGNETTE, LAYER }

    private final PoseStack poseStack;
    private final float partialTicks;
    private final Window window;
    private final ElementType type;

    public RenderGameOverlayEvent(PoseStack poseStack, float partialTicks, Window window) {
        this(poseStack, partialTicks, window, ElementType.ALL);
    }

    private RenderGameOverlayEvent(PoseStack poseStack, float partialTicks, Window window, ElementType type) {
        this.poseStack = poseStack;
        this.partialTicks = partialTicks;
        this.window = window;
        this.type = type;
    }

    public PoseStack getMatrixStack() { return poseStack; }
    public float getPartialTicks() { return partialTicks; }
    public Window getWindow() { return window; }
    public ElementType getType() { return type; }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(PoseStack poseStack, RenderGameOverlayEvent parent, ElementType type) {
            super(poseStack, parent.getPartialTicks(), parent.getWindow(), type);
        }
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(PoseStack poseStack, RenderGameOverlayEvent parent, ElementType type) {
            super(poseStack, parent.getPartialTicks(), parent.getWindow(), type);
        }
    }

    @Cancelable
    public static class PreLayer extends RenderGameOverlayEvent {
        private final IIngameOverlay overlay;

        public PreLayer(PoseStack poseStack, RenderGameOverlayEvent parent, IIngameOverlay overlay) {
            super(poseStack, parent.getPartialTicks(), parent.getWindow(), ElementType.LAYER);
            this.overlay = overlay;
        }

        public IIngameOverlay getOverlay() { return overlay; }
    }
}
