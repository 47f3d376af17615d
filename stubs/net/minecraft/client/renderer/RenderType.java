// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType LINES = new RenderType("lines");
    private static final Map<ResourceLocation, RenderType> ENTITY = new HashMap<>();
    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    public static RenderType m_110504_() {
        return LINES;
    }

    public static RenderType m_110463_() {
        return CUTOUT;
    }

    public static RenderType m_110431_(ResourceLocation texture) {
        return ENTITY.computeIfAbsent(texture, t -> new RenderType("entity[" + t + "]"));
    }

    @Override
    public String toString() {
        return name;
    }
}
