/*
 * Tints the whole window green while the player has the given effect, unless PlayerVisibility
 * flags the local player. A single quad covering 0..windowWidth and 0..windowHeight is built with
 * a colour per vertex, drawn, and the changed render state is set back afterwards. The quad's
 * vertex colour (51, 255, 51, 100) combines with the shader colour set first, so both affect the
 * final tint.
 */
package addons;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class NightVisionOverlay {

    public static void renderNightVisionOverlay(Player player, PoseStack stack, int windowWidth, int windowHeight) {

        if (player.m_21124_(MobEffects.f_19611_) != null) {
            if (!PlayerVisibility.isLocalPlayerFlagged()) {
                RenderSystem.m_69465_();
                RenderSystem.m_69478_();
                RenderSystem.m_69453_();
                // Together with the per-vertex colour this sets a translucent green: red and blue
                // are cut to 0.2 and alpha to 0.35.
                RenderSystem.m_157429_(0.2F, 1F, 0.2F, 0.35F);
                RenderSystem.m_157427_(GameRenderer::m_172811_);

                Tesselator tessellator = Tesselator.m_85913_();
                BufferBuilder buffer = tessellator.m_85915_();

                // The buffer must be started with QUADS before vertices are added; each group of
                // four vertices is one quad.
                buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);

                // The corners run bottom-left, bottom-right, top-right, top-left, covering the
                // full window size passed in.
                buffer.m_5483_(0, windowHeight, 0).m_6122_(51, 255, 51, 100).m_5752_();
                buffer.m_5483_(windowWidth, windowHeight, 0).m_6122_(51, 255, 51, 100).m_5752_();
                buffer.m_5483_(windowWidth, 0, 0).m_6122_(51, 255, 51, 100).m_5752_();
                buffer.m_5483_(0, 0, 0).m_6122_(51, 255, 51, 100).m_5752_();

                tessellator.m_85914_();

                RenderSystem.m_69461_();
                RenderSystem.m_69482_();
                // Resets the shader colour so later drawing is not tinted green.
                RenderSystem.m_157429_(1, 1, 1, 1);
            }
        }

    }

}
