// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
    private final byte data;

    private ByteTag(byte data) {
        this.data = data;
    }

    public static ByteTag valueOf(byte data) { return new ByteTag(data); }

    @Override
    public byte m_7060_() { return 1; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public void m_6434_(DataOutput out) throws IOException { out.writeByte(data); }
}
