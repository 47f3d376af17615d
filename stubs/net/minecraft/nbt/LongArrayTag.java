// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public record LongArrayTag(long[] data) implements Tag {
    @Override
    public byte m_7060_() { return TAG_LONG_ARRAY; }


    @Override
    public Tag m_6426_() { return new LongArrayTag(data.clone()); }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (long l : data) out.writeLong(l);
    }

    @Override
    public String m_7916_() { return Arrays.toString(data); }

    @Override
    public boolean equals(Object o) { return o instanceof LongArrayTag t && Arrays.equals(t.data, data); }

    @Override
    public int hashCode() { return Arrays.hashCode(data); }
}
