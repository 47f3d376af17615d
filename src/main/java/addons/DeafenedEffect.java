package addons;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.EffectRenderer;

public class DeafenedEffect extends MobEffect {

    public DeafenedEffect() {
        super(MobEffectCategory.HARMFUL, 0);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }


    @Override
    public void initializeClient(Consumer<EffectRenderer> consumer) {
        consumer.accept(new EffectRenderer() {
            @Override
            public void renderInventoryEffect(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, PoseStack stack, int k, int l, float ticks) {
            }

            @Override
            public void renderHUDEffect(MobEffectInstance instance, GuiComponent screen, PoseStack stack, int k, int l, float ticks, float flicker) {
            }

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
}
