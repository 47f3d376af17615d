package addons;

import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.craftingdead.immerse.world.item.BlueprintItem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Camera;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

public class BlueprintRenderer {
    private static final Set<Item> BLUEPRINTS = new HashSet<>();

    public static void register() {
        BLUEPRINTS.add(ModItems2.blueprintBarbedWire.get());
        BLUEPRINTS.add(ModItems2.blueprintReinforcedBarbedWire.get());
    }

    public boolean supports(BlueprintItem item) {
        return BLUEPRINTS.contains(item);
    }

    // Outlines the block the blueprint would build on: green where it is free, red where it is blocked.
    public void render(PlayerExtension<AbstractClientPlayer> player, BlueprintItem item, BlockHitResult target,
                       Camera camera, PoseStack poseStack, MultiBufferSource buffers) {
        var pos = target.m_82425_().m_142300_(target.m_82434_());
        var free = player.level().m_8055_(pos).m_60795_();
        var cam = camera.m_90583_();
        LevelRenderer.m_109646_(poseStack, buffers.m_6299_(RenderType.m_110504_()),
                new AABB(pos).m_82386_(-cam.f_82479_, -cam.f_82480_, -cam.f_82481_),
                free ? 0.0F : 1.0F, free ? 1.0F : 0.0F, 0.0F, 0.4F);
    }
}
