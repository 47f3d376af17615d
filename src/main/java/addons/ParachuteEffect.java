package addons;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.EffectRenderer;
import net.minecraftforge.network.PacketDistributor;

public class ParachuteEffect extends MobEffect {

    public boolean isFlying = false;

    public ParachuteEffect() {
        super(MobEffectCategory.BENEFICIAL, 0);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        entity.m_183634_();

        if (ParachuteConditions.isOnCollidingGround(entity) ||
                ParachuteConditions.isOnSlipperyBlock(entity) ||
                ParachuteConditions.isOnVehicle(entity) ||
                ParachuteConditions.isOnTaggedBlock(entity) ||
                ParachuteConditions.isAsleep(entity) ||
                entity.m_21224_()) {

            entity.m_21195_(MobEffectRegistry.PARACHUTE.get());
            syncParachuteEffect(entity, false);
            return;
        }

        if (isFlying) {
            if (entity.m_21255_() && entity instanceof Player) {
                ((Player) entity).m_36321_();
            }

            boolean isCreativeFlying = false;
            if (entity instanceof Player) {
                Player player = (Player) entity;
                isCreativeFlying = player.m_7500_() && player.m_150110_().f_35935_;
            }

            if (!isCreativeFlying || !(entity instanceof Player)) {
                if (!ParachuteConditions.isOnCollidingGround(entity)) {
                    Vec3 motion = entity.m_20184_();
                    entity.m_20256_(motion.m_82520_(0, -0.2F, 0));
                }
            }
        } else {
            entity.f_19789_ = 0.0F;

            if (entity.m_21255_()) {
                if (entity.m_146909_() < -10.0F) {
                    float lookUpAngle = Math.abs(entity.m_146909_()) / 90.0F;

                    Vec3 boost = new Vec3(0, 0.02 + (lookUpAngle * 0.02), 0);
                    entity.m_20256_(entity.m_20184_().m_82520_(boost.f_82479_, boost.f_82480_, boost.f_82481_));
                }
            } else if (!ParachuteConditions.isOnCollidingGround(entity)) {
                Vec3 motion = entity.m_20184_();
                if (motion.f_82480_ < 0) {
                    double fallRate = entity.m_20142_() ? 0.7 : 0.6;
                    entity.m_20256_(motion.m_82542_(1.0, fallRate, 1.0));
                }
            }
        }

        syncParachuteEffect(entity, true);
        super.m_6742_(entity, amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean m_8093_() {
        return false;
    }

    @Override
    public void initializeClient(Consumer<EffectRenderer> consumer) {
        consumer.accept(new EffectRenderer() {
            @Override
            public void renderInventoryEffect(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, PoseStack stack, int k, int l, float ticks) {}

            @Override
            public void renderHUDEffect(MobEffectInstance instance, GuiComponent screen, PoseStack stack, int k, int l, float ticks, float flicker) {}

            @Override
            public boolean shouldRender(MobEffectInstance instance) {
                return false;
            }

            @Override
            public boolean shouldRenderHUD(MobEffectInstance instance) {
                return false;
            }

            @Override
            public boolean shouldRenderInvText(MobEffectInstance instance) {
                return false;
            }
        });
    }

    private void syncParachuteEffect(LivingEntity entity, boolean parachuting) {
        if (!entity.f_19853_.m_5776_()) {
            NetworkHandler.PLAY.getSimpleChannel().send(
                    PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity),
                    new ParachuteSyncPacket(entity.m_142049_(), parachuting)
            );
        }
    }
}
