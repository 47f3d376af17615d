// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
    public static final Component f_131282_ = new TextComponent("");
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }


    @Override
    public String m_6111_() { return text; }

    @Override
    public MutableComponent m_6879_() { return new TextComponent(text); }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextComponent t && t.text.equals(text) && t.siblings.equals(siblings) && t.m_7383_().equals(m_7383_());
    }

    @Override
    public int hashCode() { return text.hashCode(); }
}
