// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class EntityViewRenderEvent extends Event {
    private final Camera camera;

    public EntityViewRenderEvent(GameRenderer renderer, Camera camera, double partialTicks) { this.camera = camera; }

    public Camera getCamera() { return camera; }

    // Real constructor also takes FogRenderer.FogMode and FogType.
    @Cancelable
    public static class RenderFogEvent extends EntityViewRenderEvent {
        private float farPlaneDistance, nearPlaneDistance;

        public RenderFogEvent(GameRenderer renderer, Camera camera, double partialTicks, float nearPlaneDistance, float farPlaneDistance) {
            super(renderer, camera, partialTicks);
            this.nearPlaneDistance = nearPlaneDistance;
            this.farPlaneDistance = farPlaneDistance;
        }

        public void setFarPlaneDistance(float distance) { farPlaneDistance = distance; }
        public void setNearPlaneDistance(float distance) { nearPlaneDistance = distance; }
    }

    public static class FogColors extends EntityViewRenderEvent {
        private float red, green, blue;

        public FogColors(GameRenderer renderer, Camera camera, double partialTicks, float red, float green, float blue) {
            super(renderer, camera, partialTicks);
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }
}
