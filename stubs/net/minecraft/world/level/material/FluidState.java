// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() { return type; }
    public boolean m_76178_() { return type == Fluids.EMPTY; }
    public boolean m_76170_() { return type.m_7444_(this); }
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.contains(type); }

    // Only sources leave a block behind; flowing fluid and empty give air.
    public BlockState m_76188_() {
        if (type == Fluids.f_76193_) return Blocks.f_49990_.m_49966_();
        if (type == Fluids.LAVA) return Blocks.f_49991_.m_49966_();
        return Blocks.f_50016_.m_49966_();
    }

    @Override
    public String toString() {
        return "FluidState{" + (type == Fluids.EMPTY ? "empty" : type == Fluids.f_76193_ ? "water" : type == Fluids.f_76192_ ? "flowing_water" : "lava") + "}";
    }
}
