// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    // Counts the vertices of the current batch; draws nothing.
    public boolean building;
    public int vertices;

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (building) {
            throw new IllegalStateException("Already building!");
        }
        building = true;
        vertices = 0;
    }

    public VertexConsumer m_5483_(double x, double y, double z) {
        return this;
    }

    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        return this;
    }

    public void m_5752_() {
        vertices++;
    }
}
