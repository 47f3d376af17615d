// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    // Key codes from MOUSE upwards stand for mouse buttons (MOUSE + button).
    static final int MOUSE = 100000;

    private final String name;
    private final String category;
    private InputConstants.Key key;
    // Press state a test sets: isDown, and clicks waiting to be consumed.
    public boolean isDown;
    public int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.key = keyCode >= MOUSE ? InputConstants.Type.MOUSE.m_84895_(keyCode - MOUSE)
                : InputConstants.Type.KEYSYM.m_84895_(keyCode);
    }

    public InputConstants.Key getKey() {
        return key;
    }

    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public void m_7249_(boolean down) {
        isDown = down;
    }

}
