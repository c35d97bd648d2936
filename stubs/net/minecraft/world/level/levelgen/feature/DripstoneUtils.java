// Stand-in for Minecraft's DripstoneUtils (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class DripstoneUtils {
    /** isEmptyOrWater */
    public static boolean m_159664_(BlockState state) { return state.m_60795_() || state.m_60713_(Blocks.f_49990_); }
}
