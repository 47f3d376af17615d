// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.util;

import java.util.Random;

public class Mth {
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static int m_14167_(float v) { return (int) Math.ceil(v); }
    public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
    public static int m_14072_(Random random, int min, int max) { return min >= max ? min : random.nextInt(max - min + 1) + min; }

    // HSV (each 0..1) to packed 0xRRGGBB.
    public static int m_14169_(float h, float s, float v) {
        int i = (int) (h * 6.0F) % 6;
        float f = h * 6.0F - (int) (h * 6.0F);
        float p = v * (1.0F - s), q = v * (1.0F - f * s), t = v * (1.0F - (1.0F - f) * s);
        float[] rgb = switch (i) {
            case 0 -> new float[]{v, t, p};
            case 1 -> new float[]{q, v, p};
            case 2 -> new float[]{p, v, t};
            case 3 -> new float[]{p, q, v};
            case 4 -> new float[]{t, p, v};
            default -> new float[]{v, p, q};
        };
        return m_14045_((int) (rgb[0] * 255), 0, 255) << 16 | m_14045_((int) (rgb[1] * 255), 0, 255) << 8 | m_14045_((int) (rgb[2] * 255), 0, 255);
    }
}
