// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    // Set by a test; the fog and selection events read it.
    public Vec3 position;

    public Vec3 m_90583_() {
        return position;
    }
}
