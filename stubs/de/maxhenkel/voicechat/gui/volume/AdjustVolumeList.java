// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.gui.volume;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;

public class AdjustVolumeList extends ContainerObjectSelectionList<VolumeEntry> {
    public AdjustVolumeList(int width, int height, int top, int bottom, int itemHeight) {
        super(Minecraft.m_91087_(), width, height, top, bottom, itemHeight);
    }
}
