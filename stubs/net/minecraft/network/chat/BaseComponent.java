// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseComponent implements MutableComponent {
    protected final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    @Override
    public Style m_7383_() { return style; }

    @Override
    public List<Component> m_7360_() { return siblings; }

    @Override
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = m_6879_();
        copy.m_6270_(style);
        for (Component s : siblings) copy.m_7220_(s.m_6881_());
        return copy;
    }

    // As the real game: a debug dump of the class name and contents, not the text a player reads.
    @Override
    public String toString() { return getClass().getSimpleName() + "{text='" + m_6111_() + "', siblings=" + siblings + ", style=" + style + "}"; }
}
