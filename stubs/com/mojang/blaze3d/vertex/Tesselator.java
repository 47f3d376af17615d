// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    public BufferBuilder m_85915_() {
        return builder;
    }

    public void m_85914_() {
        if (!builder.building) {
            throw new IllegalStateException("Not building!");
        }
        builder.building = false;
    }
}
