// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

// One box (or none): enough for the shapes this mod builds.
public class VoxelShape {
    final AABB box;

    VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean m_83281_() {
        return box == null;
    }

    public AABB m_83215_() {
        if (box == null) throw new UnsupportedOperationException("No bounds for empty shape.");
        return box;
    }

    public VoxelShape m_83216_(double x, double y, double z) {
        return box == null ? this : new VoxelShape(box.m_82386_(x, y, z));
    }

    public boolean isFullBlock() {
        return box != null && box.f_82288_ <= 0 && box.f_82289_ <= 0 && box.f_82290_ <= 0
                && box.f_82291_ >= 1 && box.f_82292_ >= 1 && box.f_82293_ >= 1;
    }
}
