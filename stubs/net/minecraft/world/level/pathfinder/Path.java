// Stand-in for Minecraft's Path (host, not rebuilt): a straight way to a block or to an entity.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class Path {
    private final BlockPos target;
    private final Entity entity;
    private final int accuracy;
    private boolean done;

    public Path(BlockPos target, int accuracy) { this(target, null, accuracy); }
    public Path(Entity entity, int accuracy) { this(entity.m_142538_(), entity, accuracy); }
    private Path(BlockPos target, Entity entity, int accuracy) {
        this.target = target;
        this.entity = entity;
        this.accuracy = accuracy;
    }

    /**
     * With an entity this follows its current position, unlike Minecraft's Path, whose target
     * stays fixed once made.
     */
    public BlockPos m_77406_() { return entity != null ? entity.m_142538_() : target; }
    public Entity entity() { return entity; }
    public int accuracy() { return accuracy; }
    public boolean m_77392_() { return done; }
    public void finish() { done = true; }
    public boolean sameAs(Path other) { return other != null && other.entity == entity && other.target.equals(target) && other.accuracy == accuracy; }
    @Override public String toString() { return "Path(target=" + m_77406_() + ")"; }
}
