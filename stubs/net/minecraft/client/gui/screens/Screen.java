// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen extends AbstractContainerEventHandler implements Widget {
    protected final Component f_96539_;
    private final List<GuiEventListener> children = new ArrayList<>();
    public final List<Widget> f_169369_ = new ArrayList<>();
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    // Tooltips requested while rendering; a test may read them.
    public final List<Component> tooltips = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    @Override
    public List<? extends GuiEventListener> m_6702_() {
        return children;
    }

    // Called by Minecraft.setScreen: sets the size, clears the widgets and runs init(); Forge's init events around it.
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.InitScreenEvent.Pre(this, children, this::addEventWidget, this::m_169411_))) {
            m_169413_();
            m_7522_(null);
            m_7856_();
        }
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.InitScreenEvent.Post(this, children, this::addEventWidget, this::m_169411_));
    }

    private void addEventWidget(GuiEventListener listener) {
        if (listener instanceof Widget widget) {
            f_169369_.add(widget);
        }
        children.add(listener);
    }

    protected void m_7856_() {
    }

    public void m_96624_() {
    }

    public void m_7861_() {
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public boolean m_6913_() {
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && m_6913_()) {
            m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (Widget widget : new ArrayList<>(f_169369_)) {
            widget.m_6305_(poseStack, mouseX, mouseY, partialTick);
        }
    }

    public void m_7333_(PoseStack poseStack) {
    }

    public void m_96602_(PoseStack poseStack, Component text, int mouseX, int mouseY) {
        tooltips.add(text);
    }

    protected <T extends GuiEventListener & Widget & NarratableEntry> T m_142416_(T widget) {
        f_169369_.add(widget);
        children.add(widget);
        return widget;
    }

    protected void m_169411_(GuiEventListener listener) {
        if (listener instanceof Widget widget) {
            f_169369_.remove(widget);
        }
        children.remove(listener);
    }

    protected void m_169413_() {
        f_169369_.clear();
        children.clear();
    }
}
