/*
 * Turns coordinates into a BlockPos by passing each axis through Mth.m_14107_; the Vec3 overload
 * reads the vector's three fields and delegates.
 */
package addons;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPosUtil {
    public static BlockPos toBlockPos(double x, double y, double z) {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    public static BlockPos toBlockPos(Vec3 pos) {
        return toBlockPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }
}
