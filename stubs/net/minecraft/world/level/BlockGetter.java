// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    @Nullable
    BlockEntity m_7702_(BlockPos pos);

    BlockState m_8055_(BlockPos pos);

    FluidState m_6425_(BlockPos pos);

    // Walks the segment in small steps and tests each block's shape (and fluid, if asked) it passes.
    default BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.getFrom(), to = ctx.getTo(), d = to.m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(d.m_82553_() / 0.05));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            BlockPos pos = new BlockPos((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_));
            if (pos.equals(last)) continue;
            last = pos;
            BlockState state = m_8055_(pos);
            VoxelShape shape = ctx.block == ClipContext.Block.COLLIDER
                    ? state.m_60812_(this, pos) : state.m_60651_(this, pos, CollisionContext.m_82749_());
            FluidState fluid = m_6425_(pos);
            boolean fluidHit = !fluid.m_76178_() && (ctx.fluid == ClipContext.Fluid.ANY
                    || ctx.fluid == ClipContext.Fluid.SOURCE_ONLY && fluid.m_76170_());
            AABB box = fluidHit ? new AABB(pos) : shape.m_83281_() ? null
                    : shape.m_83216_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_83215_();
            if (box == null) continue;
            var hit = box.m_82371_(from, to);
            if (hit.isPresent()) return new BlockHitResult(hit.get(), face(box, hit.get()), pos, false);
        }
        return BlockHitResult.m_82426_(to, Direction.UP, new BlockPos((int) Math.floor(to.f_82479_), (int) Math.floor(to.f_82480_), (int) Math.floor(to.f_82481_)));
    }

    private static Direction face(AABB b, Vec3 p) {
        double e = 1.0E-6;
        if (Math.abs(p.f_82479_ - b.f_82288_) < e) return Direction.WEST;
        if (Math.abs(p.f_82479_ - b.f_82291_) < e) return Direction.EAST;
        if (Math.abs(p.f_82480_ - b.f_82289_) < e) return Direction.DOWN;
        if (Math.abs(p.f_82481_ - b.f_82290_) < e) return Direction.NORTH;
        if (Math.abs(p.f_82481_ - b.f_82293_) < e) return Direction.SOUTH;
        return Direction.UP;
    }
}
