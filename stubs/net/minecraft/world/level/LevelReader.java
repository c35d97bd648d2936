// Stand-in for Minecraft's LevelReader (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    /** isClientSide */
    boolean m_5776_();
    /** noCollision: no block's collision box meets the area */
    boolean m_45756_(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB area);
}
