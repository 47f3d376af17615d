// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract Number m_8103_();

    public long m_7046_() { return m_8103_().longValue(); }
    public int m_7047_() { return m_8103_().intValue(); }
    public byte m_7063_() { return m_8103_().byteValue(); }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return m_8103_().toString(); }

    @Override
    public String toString() { return m_7916_(); }

    @Override
    public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_()); }

    @Override
    public int hashCode() { return m_8103_().hashCode(); }
}
