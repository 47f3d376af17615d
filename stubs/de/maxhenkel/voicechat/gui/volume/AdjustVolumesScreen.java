// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.gui.volume;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.client.gui.screens.Screen;

public class AdjustVolumesScreen extends Screen {
    protected AdjustVolumeList volumeList;

    public AdjustVolumesScreen() {
        super(new TranslatableComponent("gui.voicechat.adjust_volume.title"));
    }

}
