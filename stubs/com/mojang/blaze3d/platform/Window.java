// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package com.mojang.blaze3d.platform;

public class Window {
    // GUI-scaled size; a test may set it.
    public int guiScaledWidth = 427;
    public int guiScaledHeight = 240;

    public int m_85445_() {
        return guiScaledWidth;
    }

    public int m_85446_() {
        return guiScaledHeight;
    }
}
