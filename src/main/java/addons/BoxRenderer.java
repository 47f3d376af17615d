package addons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class BoxRenderer<T extends Entity> extends EntityRenderer<T> {
    private final ModelPart model;
    private final ResourceLocation texture;

    public BoxRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer, String texture) {
        super(context);
        this.model = context.m_174023_(layer);
        this.texture = new ResourceLocation("tcdeuaddons", "textures/entity/" + texture + ".png");
    }

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-yaw));
        this.model.m_104301_(poseStack, buffers.m_6299_(RenderType.m_110431_(this.texture)), packedLight, OverlayTexture.f_118083_);
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTick, poseStack, buffers, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return this.texture;
    }
}
