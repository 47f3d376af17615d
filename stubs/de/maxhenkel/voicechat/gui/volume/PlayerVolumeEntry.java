// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.gui.volume;

import com.mojang.blaze3d.vertex.PoseStack;

import de.maxhenkel.voicechat.voice.common.PlayerState;

public class PlayerVolumeEntry extends VolumeEntry {
    private final PlayerState state;

    public PlayerVolumeEntry(PlayerState state) {
        this.state = state;
    }

    public PlayerState getState() {
        return this.state;
    }

    @Override
    public void renderElement(PoseStack poseStack, int index, int top, int left, int width, int height,
            int mouseX, int mouseY, boolean hovered, float delta, int skinX, int skinY, int textX, int textY) {
    }
}
