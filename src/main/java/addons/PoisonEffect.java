package addons;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.EffectRenderer;

public class PoisonEffect extends MobEffect {

    private final Random random = new Random();
    private int damageInterval;
    private long lastDamageTime = -1;

    private static final int MIN_DAMAGE_INTERVAL = 30;
    private static final int MAX_DAMAGE_INTERVAL = 50;

    public PoisonEffect() {
        super(MobEffectCategory.HARMFUL, 0);
        this.damageInterval = generateRandomDamageInterval();
    }

    private int generateRandomDamageInterval() {
        return MIN_DAMAGE_INTERVAL + random.nextInt(MAX_DAMAGE_INTERVAL - MIN_DAMAGE_INTERVAL + 1);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.f_19853_.m_5776_()) {
            long time = entity.f_19853_.m_46467_();
            // the interval is shared: all poisoned entities are hurt on its tick, also those ticked after the re-roll
            if (time % damageInterval == 0 || time == lastDamageTime) {
                entity.m_6469_(CustomDamageSource.POISON_DAMAGE, 1.0f);
                lastDamageTime = time;
                damageInterval = generateRandomDamageInterval();
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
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
                return true;

            }

            @Override
            public boolean shouldRenderHUD(MobEffectInstance instance) {
                return false;
            }
        });
    }
}
