// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid(0);
    public static final FlowingFluid f_76192_ = new FlowingFluid(false, 5);
    public static final FlowingFluid f_76193_ = new FlowingFluid(true, 5);
    public static final FlowingFluid FLOWING_LAVA = new FlowingFluid(false, 30);
    public static final FlowingFluid LAVA = new FlowingFluid(true, 30);

    static {
        f_76192_.other = f_76193_;
        f_76193_.other = f_76192_;
        FLOWING_LAVA.other = LAVA;
        LAVA.other = FLOWING_LAVA;
    }
}
