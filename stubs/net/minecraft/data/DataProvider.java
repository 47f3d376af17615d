// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void m_6865_(HashCache cache) throws IOException;

    String m_6055_();
}
