package addons;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ParachuteLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("tcdeuaddons", "textures/entity/miscellaneous/parachute.png");
    private final ModelPart parachute;

    public ParachuteLayer(RenderLayerParent<T, M> renderer, EntityModelSet models) {
        super(renderer);
        this.parachute = models.m_171103_(ModModelLayers.PARACHUTE);
    }

    public static LayerDefinition createParachuteBodyLayer() {
        return ModModelLayers.box(-16.0F, -30.0F, -8.0F, 32.0F, 2.0F, 16.0F, 128, 64);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.m_21023_(MobEffectRegistry.PARACHUTE.get())) {
            this.parachute.m_104301_(poseStack, buffers.m_6299_(RenderType.m_110431_(TEXTURE)), packedLight, OverlayTexture.f_118083_);
        }
    }
}
