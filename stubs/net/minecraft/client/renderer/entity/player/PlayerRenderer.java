// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final ResourceLocation SKIN = new ResourceLocation("minecraft", "textures/entity/steve.png");

    // The model is built from plain parts, not from the layer set.
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(plainRoot(), slim), 0.5F);
    }

    private static ModelPart plainRoot() {
        Map<String, ModelPart> parts = new HashMap<>();
        for (String name : new String[] {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
            parts.put(name, new ModelPart(new HashMap<>()));
        }
        return new ModelPart(parts);
    }

    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer player) {
        return SKIN;
    }
}
