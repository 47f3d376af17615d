/*
 * Draws a health-scaled blood overlay and, at low health, animated blood drips over the scaled
 * screen. renderBlood runs the player and config checks, draws one full-screen texture whose alpha
 * grows as healthRatio falls, and hands off to renderDrips below the drip threshold. renderDrips
 * advances the shared static DRIP_PROGRESS values by wall-clock time, then draws each visible drip
 * through drawDripTrail and drawDripHead. lastAnimationNanos, shared across calls, is reset
 * whenever drips are not drawn, so an animation that resumes does not jump forward.
 */
package addons;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;

public class BloodOverlay {

    /**
     * Drips start only below 75% health; healthRatio is divided by this value to get damageRatio.
     */
    private static final float DRIP_HEALTH_THRESHOLD = 0.75F;
    private static final int MAX_VISIBLE_DRIPS = 12;
    /**
     * One game tick is 50 ms, so drip speed is measured in pixels per tick.
     */
    private static final double NANOS_PER_GAME_TICK = 50_000_000.0D;

    /**
     * Per-drip distance travelled, in pixels; it keeps growing and is wrapped by a modulo at draw
     * time.
     */
    private static final double[] DRIP_PROGRESS = new double[MAX_VISIBLE_DRIPS];
    /**
     * Zero means no previous drip frame, so the next one advances nothing.
     */
    private static long lastAnimationNanos;

    private static final int[] DRIP_POSITIONS =
        new int[] {5, 95, 50, 22, 78, 10, 66, 36, 88, 3, 58, 29, 97, 43, 72, 16, 84};
    private static final int[] DRIP_PHASES =
        new int[] {17, 71, 131, 43, 109, 5, 89, 151, 29, 121, 59, 139, 101, 191, 163, 227, 211};
    private static final int[] DRIP_LENGTHS =
        new int[] {46, 78, 58, 92, 64, 110, 54, 84, 70, 104, 60, 88, 72, 98, 66, 116, 82};

    static {
        // Seeds each drip with its own phase so the drips start at staggered heights instead of
        // falling together.
        for (int index = 0; index < MAX_VISIBLE_DRIPS; index++) {
            DRIP_PROGRESS[index] = DRIP_PHASES[index];
        }
    }

    public static void renderBlood(PoseStack stack, float partialTick, int scaledWidth, int scaledHeight) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        Window window = minecraft.m_91268_();
        if (player == null || player.m_7500_() || player.m_5833_()) {
            return;
        }

        if (!ConfigOptions.config.allowBloodScreen.get() || !LorvoliaAddons.isServerEnabled()) {
            return;
        }

        // With 5 of 20 the ratio is 0.25 and the overlay alpha is 0.75; the following code treats
        // the ratio as lying in 0..1.
        float healthRatio = Mth.m_14036_(player.m_21223_() / player.m_21233_(), 0.0F, 1.0F);
        float alpha = 1.0F - healthRatio;

        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        // At or below a quarter of the ratio the second, heavier texture is used.
        RenderSystem.m_157456_(0, healthRatio <= 0.25F ? GuiTextures.BLOOD_2_TEXTURE : GuiTextures.BLOOD_TEXTURE);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, alpha);
        GuiComponent.m_93133_(stack, 0, 0, 0.0F, 0.0F, scaledWidth, scaledHeight, window.m_85445_(), window.m_85446_());
        // Sets the colour back to 1,1,1,1 after the alpha-scaled draw so later drawing is not
        // faded.
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

        if (ConfigOptions.config.allowBloodDripping.get() && LorvoliaAddons.isServerEnabled()
            && healthRatio < DRIP_HEALTH_THRESHOLD) {
            // Rescales the remaining health into 0..1 below the threshold: a healthRatio of 0.375
            // gives 0.5, and 0 gives 1.
            float damageRatio = 1.0F - healthRatio / DRIP_HEALTH_THRESHOLD;
            renderDrips(stack, scaledWidth, scaledHeight, damageRatio);
        } else {
            // Clearing the timestamp makes the first frame after drips return advance by zero
            // ticks.
            lastAnimationNanos = 0L;
        }

        RenderSystem.m_69461_();
    }

    private static void renderDrips(PoseStack stack, int scaledWidth, int scaledHeight, float damageRatio) {
        long now = System.nanoTime();
        // Example: 25 ms since the last frame gives 0.5 ticks; a pause is capped at 2 ticks so
        // drips don't leap after a stall.
        double elapsedTicks = lastAnimationNanos == 0L ? 0.0D : Math.min((now - lastAnimationNanos) / NANOS_PER_GAME_TICK, 2.0D);
        lastAnimationNanos = now;

        for (int index = 0; index < MAX_VISIBLE_DRIPS; index++) {
            // Speed grows with the square of damage, and index%4 adds a small spread: damage 0.5
            // at index 5 gives 0.30 + 0.675 + 0.08 = 1.055.
            double speed = 0.30D + damageRatio * damageRatio * 2.70D + (index % 4) * 0.08D;
            DRIP_PROGRESS[index] += elapsedTicks * speed;
        }

        // The number of drawn drips scales with damage and stays between 1 and MAX_VISIBLE_DRIPS,
        // so a barely hurt player still sees one drip.
        int dripCount = Mth.m_14045_(Mth.m_14167_(MAX_VISIBLE_DRIPS * damageRatio), 1, MAX_VISIBLE_DRIPS);
        for (int index = 0; index < dripCount; index++) {
            // Positions are percentages of the width: 50 on a 400-wide screen gives x = 200.
            int x = DRIP_POSITIONS[index] * scaledWidth / 100;
            // Width is 1 to 3 pixels: every third drip is one wider, and all of them widen once
            // damage passes 0.75.
            int width = 1 + (index % 3 == 0 ? 1 : 0) + (damageRatio > 0.75F ? 1 : 0);
            // Trails lengthen with damage but never drop below 12: length 46 at damage 0.5 gives
            // round(46 × 0.825) = 38.
            int trailLength = Math.max(12, Math.round(DRIP_LENGTHS[index] * (0.45F + damageRatio * 0.75F)));
            int headLength = Math.round(DRIP_LENGTHS[index] * 1.20F);
            // Each drip wraps around a cycle a little taller than the screen.
            int cycle = scaledHeight + headLength + 24;
            // Head runs from -headLength (above the screen) to scaledHeight + 24: height 240 and
            // headLength 55 give a cycle of 319, so progress 17 puts the head at -38, still off
            // screen.
            double head = DRIP_PROGRESS[index] % cycle - headLength;
            int headBottom = Mth.m_14107_(head);
            int headTop = headBottom - trailLength;

            // Skips drips that lie wholly above or below the screen.
            if (headBottom <= 0 || headTop >= scaledHeight) {
                continue;
            }

            int trailTop = Math.max(0, headTop);
            int trailBottom = Math.min(scaledHeight, headBottom);
            stack.m_85836_();
            // Shifts by the fractional part of head, which floor-rounding dropped, so drips glide
            // between pixels instead of stepping.
            stack.m_85837_(0.0D, head - headBottom, 0.0D);
            drawDripTrail(stack, x, width, trailTop, trailBottom, damageRatio);
            // The head sits at the clipped trail bottom, and drawDripHead stops it at the screen
            // bottom.
            drawDripHead(stack, x, width, trailBottom, scaledHeight, damageRatio);
            stack.m_85849_();
        }
    }

    /**
     * Splits the trail into at most 8 bands that grow darker and more opaque downward; a zero
     * height makes the loop run zero times, so nothing is divided by zero.
     */
    private static void drawDripTrail(
        PoseStack stack, int x, int width, int top, int bottom, float damageRatio) {
        int height = bottom - top;
        int segments = Math.min(8, height);
        for (int segment = 0; segment < segments; segment++) {
            int y1 = top + height * segment / segments;
            int y2 = top + height * (segment + 1) / segments;
            float progress = (segment + 1.0F) / segments;
            // Band alpha climbs from 30 + 125/segments to 155 at the bottom, scaled by damage and
            // held at 180 or less.
            int alpha = Mth.m_14045_(Math.round((30.0F + 125.0F * progress) * damageRatio), 0, 180);
            // Red rises from near 58 to 90 toward the bottom; green is 0 and blue 4.
            int color = argb(alpha, Mth.m_14045_(Math.round(58.0F + 32.0F * progress), 0, 255), 0, 4);
            GuiComponent.m_93172_(stack, x, y1, x + width, y2, color);
        }
    }

    /**
     * Draws a 2-pixel cap one pixel wider on each side than the trail, then a 1-pixel darker line
     * under it if room remains.
     */
    private static void drawDripHead(
        PoseStack stack, int x, int width, int top, int bottom, float damageRatio) {
        if (top < 0 || top >= bottom) {
            return;
        }
        // At full damage alpha is 190, within the bound of 210.
        int alpha = Mth.m_14045_(Math.round(190.0F * damageRatio), 0, 210);
        GuiComponent.m_93172_(stack, x - 1, top, x - 1 + width + 2, Math.min(top + 2, bottom),
            argb(alpha, 96, 0, 5));
        if (top + 2 < bottom) {
            GuiComponent.m_93172_(stack, x, top + 2, x + width, top + 3, argb(alpha, 72, 0, 4));
        }
    }

    /**
     * Packs four 0..255 channels into one ARGB int; larger values would spill into the
     * neighbouring channel.
     */
    private static int argb(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
