/*
 * A harmful effect that draws nothing on the client. Whenever m_6742_ runs, it lowers its own
 * remaining time on the entity to at most 50 while any of the six ParachuteConditions checks
 * holds.
 */
package addons;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.EffectRenderer;

import org.jetbrains.annotations.NotNull;

public class ConditionalDurationEffect extends MobEffect {

  public ConditionalDurationEffect() {
    // Category HARMFUL with a colour value of 0.
    super(MobEffectCategory.HARMFUL, 0);
  }

  @Override
  public void m_6742_(@NotNull LivingEntity entity, int amplifier) {
    // Caps the remaining duration at 50 ticks while any of these conditions holds
    if (ParachuteConditions.isOnCollidingGround(entity) ||
        ParachuteConditions.isOnSlipperyBlock(entity) ||
        ParachuteConditions.isOnTaggedBlock(entity) ||
        ParachuteConditions.isOnVehicle(entity) ||
        ParachuteConditions.isAsleep(entity) ||
        ParachuteConditions.isFlying(entity)) {
      // The instance is fetched from the entity on every call rather than stored, and the null
      // check skips the cap when m_21124_ returns no instance.
      MobEffectInstance effect = entity.m_21124_(this);
      if (effect != null && effect.m_19557_() > 50) {
        // The field is written directly and only ever lowered. For example, 600 remaining becomes
        // 50, while 30 or exactly 50 is left as it is.
        effect.f_19503_ = 50;
      }
    }
  }

  @Override
  public boolean m_6584_(int duration, int amplifier) {
    return true;
  }

  @Override
  public void initializeClient(Consumer<EffectRenderer> consumer) {
    // Every should-render hook returns false and both render methods are empty, so the effect
    // shows no icon or text in inventory screens or on the HUD.
    consumer.accept(new EffectRenderer() {
      @Override
      public void renderInventoryEffect(MobEffectInstance effectInstance, EffectRenderingInventoryScreen<?> gui, PoseStack mStack, int x, int y, float z) {
      }

      @Override
      public void renderHUDEffect(MobEffectInstance effectInstance, GuiComponent gui, PoseStack mStack, int x, int y, float z, float alpha) {
      }

      @Override
      public boolean shouldRender(MobEffectInstance effect) {
        return false;
      }

      @Override
      public boolean shouldRenderInvText(MobEffectInstance effect) {
        return false;
      }

      @Override
      public boolean shouldRenderHUD(MobEffectInstance effect) {
        return false;
      }
    });
  }
}
