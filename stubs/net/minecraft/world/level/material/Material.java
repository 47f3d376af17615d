// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material AIR = new Material(false);
    public static final Material WATER = new Material(false);
    public static final Material LAVA = new Material(false);
    public static final Material GRASS = new Material(true);
    public static final Material DIRT = new Material(true);
    public static final Material SAND = new Material(true);
    public static final Material WOOD = new Material(true);
    public static final Material WOOL = new Material(true);
    public static final Material f_76278_ = new Material(true);
    public static final Material f_76279_ = new Material(true);
    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean m_76333_() { return solid; }
}
