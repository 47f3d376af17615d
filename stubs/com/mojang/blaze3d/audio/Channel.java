// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package com.mojang.blaze3d.audio;

public class Channel {
    // Holds the volume set on it; plays nothing.
    public float volume = 1.0F;

    public void m_83666_(float volume) {
        this.volume = volume;
    }
}
