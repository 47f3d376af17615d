// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
    private final int data;

    private IntTag(int data) {
        this.data = data;
    }

    public static IntTag valueOf(int data) { return new IntTag(data); }

    @Override
    public byte m_7060_() { return 3; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public void m_6434_(DataOutput out) throws IOException { out.writeInt(data); }
}
