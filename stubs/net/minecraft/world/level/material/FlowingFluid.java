// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    private final boolean source;
    FlowingFluid other;

    public FlowingFluid(boolean source, int tickDelay) {
        super(tickDelay);
        this.source = source;
    }

    public Fluid m_5615_() { return source ? this : other; }
    public FluidState m_76068_(boolean falling) { return m_5615_().m_76145_(); }
    @Override public boolean m_7444_(FluidState state) { return source; }
}
