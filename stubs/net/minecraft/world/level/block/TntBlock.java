// Stand-in for Minecraft's TntBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class TntBlock extends Block {
    public TntBlock(Properties properties) { super(properties); }

    /** Lit TNT goes off at once (no fuse entity in the stand-in), with TNT's power 4. */
    @Override public void onCaughtFire(BlockState state, Level level, BlockPos pos, Direction face, LivingEntity igniter) {
        if (level.f_46443_) return;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
        level.m_46511_(igniter, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 4.0F, Explosion.BlockInteraction.BREAK);
    }
}
