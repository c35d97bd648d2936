// Stand-in for Minecraft's BlockGetter (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter {
    /** getBlockState: air where nothing is set */
    BlockState m_8055_(BlockPos pos);
    /** getBlockEntity */
    BlockEntity m_7702_(BlockPos pos);
    /** getFluidState */
    default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
}
