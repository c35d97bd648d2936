// Stand-in for Minecraft's LevelReader (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    /** isClientSide */
    boolean m_5776_();
    /** noCollision: no block's collision box meets the area */
    boolean m_45756_(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB area);
    /** isEmptyBlock */
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    /** getMinBuildHeight / getMaxBuildHeight / getHeight */
    default int m_141937_() { return -64; }
    default int m_151558_() { return 320; }
    default int m_141928_() { return m_151558_() - m_141937_(); }
    /** getHeight(type, x, z): one above the highest block of the column (solid or fluid for the floor and motion-blocking kinds) */
    default int m_6924_(Heightmap.Types type, int x, int z) {
        boolean anyBlock = type == Heightmap.Types.WORLD_SURFACE || type == Heightmap.Types.WORLD_SURFACE_WG;
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
            var state = m_8055_(new BlockPos(x, y, z));
            if (anyBlock ? !state.m_60795_() : state.m_60767_().m_76333_() || !state.m_60819_().m_76178_()) return y + 1;
        }
        return m_141937_();
    }
}
