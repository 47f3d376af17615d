// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.entity.ai.util;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

// No path checks: a random spot within the ranges, optionally on the side of a given direction.
public class DefaultRandomPos {
    @Nullable
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        return generate(mob, horizontal, vertical, null);
    }

    @Nullable
    public static Vec3 m_148412_(PathfinderMob mob, int horizontal, int vertical, Vec3 towards, double maxAngle) {
        return generate(mob, horizontal, vertical, towards.m_82546_(mob.m_20182_()));
    }

    @Nullable
    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
        return generate(mob, horizontal, vertical, mob.m_20182_().m_82546_(awayFrom));
    }

    @Nullable
    private static Vec3 generate(PathfinderMob mob, int horizontal, int vertical, @Nullable Vec3 direction) {
        Random random = mob.m_21187_();
        for (int i = 0; i < 10; i++) {
            int dx = random.nextInt(2 * horizontal + 1) - horizontal;
            int dy = random.nextInt(2 * vertical + 1) - vertical;
            int dz = random.nextInt(2 * horizontal + 1) - horizontal;
            if (direction != null && dx * direction.f_82479_ + dz * direction.f_82481_ <= 0.0) continue;
            return new Vec3(Math.floor(mob.m_20185_()) + dx + 0.5, Math.floor(mob.m_20186_()) + dy, Math.floor(mob.m_20189_()) + dz + 0.5);
        }
        return null;
    }
}
