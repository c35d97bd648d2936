// Stand-in for Minecraft's FlyingPathNavigation (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected PathFinder m_5532_(int maxVisitedNodes) {
        // Minecraft builds a FlyNodeEvaluator here and enables passing doors by default.
        f_26508_ = new NodeEvaluator();
        return new PathFinder(f_26508_, maxVisitedNodes);
    }

    @Override protected boolean flying() { return true; }
    public void m_26440_(boolean canOpenDoors) { f_26508_.m_77355_(canOpenDoors); }
    public void m_26443_(boolean canPassDoors) { f_26508_.m_77351_(canPassDoors); }
}
