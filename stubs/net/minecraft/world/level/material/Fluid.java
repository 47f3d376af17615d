// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final FluidState defaultState = new FluidState(this);
    private final int tickDelay;

    public Fluid(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    public final FluidState m_76145_() { return defaultState; }
    public boolean m_7444_(FluidState state) { return false; }
    public int m_6718_(LevelReader level) { return tickDelay; }
}
