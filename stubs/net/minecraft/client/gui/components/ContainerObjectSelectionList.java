// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractSelectionList<E> {
    public abstract static class Entry<E extends Entry<E>> extends AbstractSelectionList.Entry<E> {
    }

    public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        super(minecraft, width, height, y0, y1, itemHeight);
    }
}
