// Stand-in for Minecraft's CollisionContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    /** The entity asking, or null. */
    Entity entity();

    /** empty */
    static CollisionContext m_82749_() { return () -> null; }
    /** of(entity) */
    static CollisionContext m_82750_(Entity e) { return () -> e; }
}
