// Stand-in for Minecraft's ClipContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

public class ClipContext {
    /**
     * Nothing here reads these back, unlike Minecraft's getters used by clip.
     */
    private final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;
    private final CollisionContext collisionContext;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.collisionContext = entity == null ? CollisionContext.m_82749_() : CollisionContext.m_82750_(entity);
    }

    public enum Block { COLLIDER, OUTLINE, VISUAL }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY;
    }
}
