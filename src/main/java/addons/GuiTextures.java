package addons;

import net.minecraft.resources.ResourceLocation;

public class GuiTextures {
    public static final ResourceLocation CROSSHAIR_TEXTURE = new ResourceLocation("tcdeuaddons", "textures/gui/crosshair.png");
    public static final ResourceLocation BLOOD_TEXTURE = new ResourceLocation("tcdeuaddons", "textures/gui/blood.png");
    public static final ResourceLocation BLOOD_2_TEXTURE = new ResourceLocation("tcdeuaddons", "textures/gui/blood_2.png");
}
