// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client;

public class KeyboardHandler {
    public boolean sendRepeatsToGui;

    public void m_90926_(boolean sendRepeatsToGui) {
        this.sendRepeatsToGui = sendRepeatsToGui;
    }
}
