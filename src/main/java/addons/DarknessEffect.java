package addons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;

// True Darkness: each lightmap pixel is scaled down to the luminance its block and sky light earn
public class DarknessEffect {
    public static boolean enabled = false;
    private static final float[][] LUMINANCE = new float[16][16];

    public static int darken(int c, int blockIndex, int skyIndex) {
        float r = (c & 0xFF) / 255f, g = (c >> 8 & 0xFF) / 255f, b = (c >> 16 & 0xFF) / 255f;
        float l = r * 0.2126f + g * 0.7152f + b * 0.0722f;
        float f = l > 0 ? Math.min(1, LUMINANCE[blockIndex][skyIndex] / l) : 0;
        return f == 1 ? c : c & 0xFF000000 | Math.round(f * r * 255) | Math.round(f * g * 255) << 8 | Math.round(f * b * 255) << 16;
    }

    public static void updateLuminance(float partialTick, Minecraft minecraft, GameRenderer gameRenderer, float flicker) {
        ClientLevel level = minecraft.f_91073_;
        boolean sky = level != null && level.m_46472_() == Level.f_46428_;
        enabled = level != null && ConfigOptions.config.allowCustomDarkness.get() && (sky || ConfigOptions.config.darkWithoutSky.get())
                && (minecraft.f_91074_ == null || !minecraft.f_91074_.m_21023_(MobEffects.f_19611_));
        if (!enabled) return;
        float skyFactor = sky ? skyFactor(level.m_46942_(partialTick), ConfigOptions.config.ignoreMoonPhase.get() ? 0 : level.m_46940_()) : 0;
        double multiplier = ConfigOptions.config.darknessMultiplier.get();
        for (int s = 0; s < 16; s++) {
            for (int b = 0; b < 16; b++) {
                LUMINANCE[b][s] = Math.min(1, brightness(s, multiplier) * skyFactor + brightness(b, multiplier) * (1 + flicker * 0.1f));
            }
        }
    }

    // vanilla's light curve x / (4 - 3x) with its darkness term (1 - x) times the multiplier instead of 3
    private static float brightness(int light, double multiplier) {
        float x = light / 15f;
        return (float) (x / (1 + multiplier * (1 - x)));
    }

    // full by day, the moon's light at night, blended at dusk and dawn
    private static float skyFactor(float angle, float moon) {
        if (angle <= 0.25f || angle >= 0.75f) return 1;
        float w = Math.max(0, Math.abs(angle - 0.5f) - 0.2f) * 20;
        return moon * moon + (1 - moon * moon) * w * w * w;
    }
}
