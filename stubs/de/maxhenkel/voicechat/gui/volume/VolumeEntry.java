// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.gui.volume;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.ContainerObjectSelectionList;

public abstract class VolumeEntry extends ContainerObjectSelectionList.Entry<VolumeEntry> {
    public abstract void renderElement(PoseStack poseStack, int index, int top, int left, int width, int height,
            int mouseX, int mouseY, boolean hovered, float delta, int skinX, int skinY, int textX, int textY);
}
