// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class DrawSelectionEvent extends Event {
    private final Camera camera;
    private final HitResult target;
    private final PoseStack poseStack;
    private final MultiBufferSource bufferSource;

    public DrawSelectionEvent(LevelRenderer context, Camera camera, HitResult target, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource) {
        this.camera = camera;
        this.target = target;
        this.poseStack = poseStack;
        this.bufferSource = bufferSource;
    }

    public Camera getCamera() { return camera; }
    public HitResult getTarget() { return target; }
    public PoseStack getPoseStack() { return poseStack; }
    public MultiBufferSource getMultiBufferSource() { return bufferSource; }

    public static class HighlightBlock extends DrawSelectionEvent {
        public HighlightBlock(LevelRenderer context, Camera camera, BlockHitResult target, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource) {
            super(context, camera, target, partialTicks, poseStack, bufferSource);
        }

        @Override
        public BlockHitResult getTarget() { return (BlockHitResult) super.getTarget(); }
    }
}
