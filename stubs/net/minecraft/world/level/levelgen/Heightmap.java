// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

        // Which blocks raise this heightmap (leaves are not modelled).
        public boolean counts(BlockState state) {
            if (state.m_60795_()) return false;
            return switch (this) {
                case WORLD_SURFACE_WG, WORLD_SURFACE -> true;
                case OCEAN_FLOOR_WG, OCEAN_FLOOR -> state.m_60767_().m_76333_();
                default -> state.m_60767_().m_76333_() || !state.m_60819_().m_76178_();
            };
        }
    }
}
