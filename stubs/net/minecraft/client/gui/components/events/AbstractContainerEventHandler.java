// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui.components.events;

import net.minecraft.client.gui.GuiComponent;

public abstract class AbstractContainerEventHandler extends GuiComponent implements ContainerEventHandler {
    private GuiEventListener focused;
    private boolean dragging;

    public GuiEventListener m_7222_() {
        return focused;
    }

    public void m_7522_(GuiEventListener focused) {
        this.focused = focused;
    }

    public boolean m_7282_() {
        return dragging;
    }

    public void m_7897_(boolean dragging) {
        this.dragging = dragging;
    }
}
