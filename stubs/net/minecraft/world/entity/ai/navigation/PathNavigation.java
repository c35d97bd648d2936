// Stand-in for Minecraft's PathNavigation (host, not rebuilt): plain navigation, stepping straight toward the target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected Path f_26496_;
    protected double f_26497_;
    protected int f_26498_;
    protected NodeEvaluator f_26508_;
    private final PathFinder pathFinder;
    private int lastStuckCheck;
    private Vec3 lastStuckCheckPos = Vec3.f_82478_;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        // Minecraft sizes the path finder from the mob's follow range times 16; here the node
        // limit is always 256.
        this.pathFinder = m_5532_(256);
    }

    protected abstract PathFinder m_5532_(int maxVisitedNodes);
    protected boolean flying() { return false; }

    /**
     * Minecraft searches with the path finder and can return null for an unreachable spot; this
     * stub builds a direct path to any non-null position.
     */
    public Path m_7864_(BlockPos pos, int accuracy) { return pos == null ? null : new Path(pos, accuracy); }
    public Path m_26524_(double x, double y, double z, int accuracy) { return m_7864_(new BlockPos(x, y, z), accuracy); }
    public Path m_6570_(Entity entity, int accuracy) { return entity == null ? null : new Path(entity, accuracy); }

    public boolean m_26519_(double x, double y, double z, double speed) { return m_26536_(m_26524_(x, y, z, 1), speed); }
    public boolean m_5624_(Entity entity, double speed) { return m_26536_(m_6570_(entity, 1), speed); }
    public boolean m_26536_(Path path, double speed) {
        if (path == null) { f_26496_ = null; return false; }
        // the game's sameAs: asked again for the way already taken, the navigation keeps it (an arrived path stays done)
        if (f_26496_ != null && f_26496_.sameAs(path) && (!f_26496_.m_77392_() || reached(path))) path = f_26496_;
        if (f_26496_ == null || f_26496_.m_77392_()) { lastStuckCheck = f_26498_; lastStuckCheckPos = f_26494_.m_20182_(); }
        f_26496_ = path;
        f_26497_ = speed;
        return true;
    }

    public Path m_26570_() { return f_26496_; }
    public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }
    public void m_26573_() { f_26496_ = null; }
    public void m_7008_(boolean canFloat) { if (f_26508_ != null) f_26508_.m_77358_(canFloat); }

    private boolean reached(Path path) {
        Vec3 t = Vec3.m_82514_(path.m_77406_());
        double dx = t.f_82479_ - f_26494_.m_20185_(), dy = t.f_82480_ - f_26494_.m_20186_(), dz = t.f_82481_ - f_26494_.m_20189_();
        double horiz = Math.sqrt(dx * dx + dz * dz), reach = path.accuracy() + 0.5D;
        return flying() ? Math.sqrt(horiz * horiz + dy * dy) <= reach : horiz <= reach && Math.abs(dy) <= 2.0D;
    }

    /** Steps toward the path's end; a block path ends within its accuracy, an entity path follows until stopped. */
    public void m_7638_() {
        f_26498_++;
        if (m_26571_()) return;
        Entity e = f_26496_.entity();
        if (e != null && e.m_146910_()) { m_26573_(); return; }
        Vec3 t = e != null ? e.m_20182_() : Vec3.m_82514_(f_26496_.m_77406_());
        double dx = t.f_82479_ - f_26494_.m_20185_(), dy = t.f_82480_ - f_26494_.m_20186_(), dz = t.f_82481_ - f_26494_.m_20189_();
        double horiz = Math.sqrt(dx * dx + dz * dz);
        // Minecraft's path to an entity ends at the block where the entity stood when the path was
        // made; here the mob keeps steering at the entity's current position.
        if (e != null) {
            if (horiz > (f_26494_.m_20205_() + e.m_20205_()) / 2.0D + 0.1D || Math.abs(dy) > 1.0D)
                f_26494_.m_21566_().m_6849_(t.f_82479_, t.f_82480_, t.f_82481_, f_26497_);
        } else {
            if (reached(f_26496_)) {
                f_26496_.finish();
                return;
            }
            f_26494_.m_21566_().m_6849_(t.f_82479_, t.f_82480_, t.f_82481_, f_26497_);
        }
        if (f_26498_ - lastStuckCheck > 100) {
            if (f_26494_.m_20182_().m_82557_(lastStuckCheckPos) < 2.25D) m_26573_();
            lastStuckCheck = f_26498_;
            lastStuckCheckPos = f_26494_.m_20182_();
        }
    }
}
