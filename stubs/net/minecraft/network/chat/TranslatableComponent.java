// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network.chat;

import java.util.Arrays;

// No language files here: renders as the key followed by its arguments.
public class TranslatableComponent extends BaseComponent {
    private final String key;
    private final Object[] args;

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String m_131328_() { return key; }
    public Object[] m_131329_() { return args; }

    @Override
    public String m_6111_() {
        StringBuilder sb = new StringBuilder(key);
        for (Object a : args) sb.append(' ').append(a instanceof Component c ? c.getString() : String.valueOf(a));
        return sb.toString();
    }

    @Override
    public MutableComponent m_6879_() { return new TranslatableComponent(key, args); }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatableComponent t && t.key.equals(key) && Arrays.equals(t.args, args) && t.siblings.equals(siblings);
    }

    @Override
    public int hashCode() { return key.hashCode(); }
}
