// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final double x, y, z;
    private final float radius;
    private final BlockInteraction blockInteraction;
    private DamageSource damageSource;

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.blockInteraction = interaction;
    }

    public Explosion(Level level, @Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calc,
                     double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this(level, source, x, y, z, radius, interaction);
        this.damageSource = damageSource != null ? damageSource : new DamageSource("explosion").m_19375_();
    }

    // Posts Detonate with the entities in reach, then hurts and pushes them as the game does (exposure 1: no ray tests).
    public void m_46061_() {
        double d = radius * 2;
        List<Entity> hit = level.m_45933_(source, new AABB(x - d, y - d, z - d, x + d, y + d, z + d));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this, hit));
        for (Entity e : hit) {
            double dist = Math.sqrt(e.m_20275_(x, y, z)), impact = 1 - dist / d;
            if (impact < 0 || dist == 0) continue;
            e.m_6469_(damageSource, (int) ((impact * impact + impact) / 2 * 7 * d + 1));
            e.m_20256_(e.m_20184_().m_82549_(e.m_20182_().m_82546_(new Vec3(x, y, z)).m_82490_(impact / dist)));
        }
    }

    @Nullable public Entity getExploder() { return source; }

    public enum BlockInteraction { NONE, BREAK, DESTROY }
}
