// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

// Plain: no pathfinding; it only remembers the requested path and speed.
public class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    @Nullable
    protected Path f_26496_;
    protected double f_26497_;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    @Nullable
    public Path m_26524_(double x, double y, double z, int accuracy) { return null; }

    public boolean m_26536_(@Nullable Path path, double speed) {
        this.f_26496_ = path;
        this.f_26497_ = speed;
        return path != null;
    }

    public boolean m_26519_(double x, double y, double z, double speed) { return m_26536_(m_26524_(x, y, z, 1), speed); }
    public boolean m_26571_() { return f_26496_ == null; }
    public void m_26573_() { f_26496_ = null; }
    public void m_26517_(double speed) { f_26497_ = speed; }
}
