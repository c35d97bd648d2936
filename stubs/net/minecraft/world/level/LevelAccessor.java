// Stand-in for Minecraft's LevelAccessor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

import java.util.Random;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public interface LevelAccessor extends LevelReader {
    /** setBlock(pos, state, flags): 1 neighbours, 2 send to clients, 16 no shape updates, 64 moved */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    /** removeBlock: the block goes, its fluid stays */
    boolean m_7471_(BlockPos pos, boolean isMoving);
    /** destroyBlock(pos, drop, breaker, recursionLeft) */
    boolean m_7740_(BlockPos pos, boolean drop, Entity breaker, int recursionLeft);
    /** destroyBlock(pos, drop) */
    default boolean m_46961_(BlockPos pos, boolean drop) { return m_7740_(pos, drop, null, 512); }
    /** getRandom */
    Random m_5822_();
    /** isStateAtPosition */
    default boolean m_7433_(BlockPos pos, Predicate<BlockState> test) { return test.test(m_8055_(pos)); }
    /** gameEvent */
    void m_142346_(Entity entity, GameEvent event, BlockPos pos);
    /** playSound(except, pos, sound, source, volume, pitch) */
    void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
    /** addParticle */
    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
}
