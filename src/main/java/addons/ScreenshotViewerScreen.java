package addons;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.network.chat.TextComponent;

public class ScreenshotViewerScreen extends Screen {
    private final DynamicTexture texture;
    private final int imageWidth;
    private final int imageHeight;

    public ScreenshotViewerScreen(String name, byte[] png) {
        super(new TextComponent(name));
        try {
            NativeImage image = NativeImage.m_85058_(new ByteArrayInputStream(png));
            this.imageWidth = image.m_84982_();
            this.imageHeight = image.m_85084_();
            this.texture = new DynamicTexture(image);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);
        float scale = Math.min((this.f_96543_ - 40) / (float) this.imageWidth, (this.f_96544_ - 50) / (float) this.imageHeight);
        int width = (int) (this.imageWidth * scale);
        int height = (int) (this.imageHeight * scale);
        RenderSystem.m_157453_(0, this.texture.m_117963_());
        m_93133_(poseStack, (this.f_96543_ - width) / 2, 30, 0.0F, 0.0F, width, height, width, height);
        m_93215_(poseStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, 12, 0xFFFFFF);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_7861_() {
        this.texture.close();
    }
}
