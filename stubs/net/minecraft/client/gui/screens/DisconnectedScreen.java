// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

public class DisconnectedScreen extends Screen {
    public final Component f_95988_;
    private final Screen parent;
    private int f_95991_;

    public DisconnectedScreen(Screen parent, Component title, Component reason) {
        super(title);
        this.parent = parent;
        this.f_95988_ = reason;
    }

    @Override
    protected void m_7856_() {
        f_95991_ = f_96547_.f_92710_;
        m_142416_(new Button(f_96543_ / 2 - 100, Math.min(f_96544_ / 2 + f_95991_ / 2 + 9, f_96544_ - 30), 200, 20,
                new TranslatableComponent("gui.toMenu"), button -> f_96541_.m_91152_(parent)));
    }

    @Override
    public boolean m_6913_() {
        return false;
    }
}
