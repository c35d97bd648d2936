// Stand-in for Minecraft's Explosion (host, not rebuilt): rays from the centre pick the blocks that go;
// entities within twice the radius are hurt and pushed away.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x, y, z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction interaction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.interaction = interaction;
    }

    /** explode: gathers the blocks to blow and hurts and pushes the entities */
    public void m_46061_() {
        Set<BlockPos> found = new HashSet<>();
        for (int i = 0; i < 16; i++) for (int j = 0; j < 16; j++) for (int k = 0; k < 16; k++) {
            if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
            double dx = i / 15.0 * 2 - 1, dy = j / 15.0 * 2 - 1, dz = k / 15.0 * 2 - 1;
            double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            dx /= len; dy /= len; dz /= len;
            double power = radius * (0.7 + level.f_46441_.nextFloat() * 0.6);
            double px = x, py = y, pz = z;
            while (power > 0) {
                BlockPos pos = new BlockPos(px, py, pz);
                BlockState state = level.m_8055_(pos);
                // Only the block resists here; Minecraft also counts a fluid's resistance and ends
                // a ray that leaves the build height.
                if (!state.m_60795_()) {
                    power -= (state.m_60734_().properties.explosionResistance + 0.3) * 0.3;
                    if (power > 0) found.add(pos);
                }
                px += dx * 0.3; py += dy * 0.3; pz += dz * 0.3;
                power -= 0.225;
            }
        }
        toBlow.addAll(found);
        double reach = radius * 2;
        AABB area = new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        for (Entity e : level.m_6249_(null, area, en -> true)) {
            double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
            if (dist > 1) continue;
            Vec3 dir = new Vec3(e.m_20185_() - x, e.m_20188_() - y, e.m_20189_() - z);
            if (dir.m_82553_() == 0) continue;
            dir = dir.m_82541_();
            // There is no exposure factor here, so walls never shield; Minecraft scales impact by
            // the share of rays that reach the entity.
            double impact = 1 - dist;
            e.m_6469_(DamageSource.m_19358_(this), (float) (int) ((impact * impact + impact) / 2 * 7 * reach + 1));
            e.m_20256_(e.m_20184_().m_82549_(dir.m_82490_(impact)));
        }
        level.events.add(String.format(Locale.ROOT, "explosion %.1f at %.1f %.1f %.1f", radius, x, y, z));
    }

    /** finalizeExplosion: the gathered blocks go (dropping their items), fire follows if asked */
    public void m_46075_(boolean particles) {
        // The particles flag is ignored and no sound plays; Minecraft plays the blast sound and
        // adds particles when asked.
        if (interaction != BlockInteraction.NONE) {
            for (BlockPos pos : toBlow) {
                BlockState state = level.m_8055_(pos);
                if (state.m_60795_()) continue;
                boolean drop = interaction == BlockInteraction.BREAK || level.f_46441_.nextFloat() < 1 / radius;
                if (drop) Block.m_49892_(state, level, pos, level.m_7702_(pos));
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
        }
        if (fire) {
            for (BlockPos pos : toBlow)
                if (level.f_46441_.nextInt(3) == 0 && BaseFireBlock.m_49255_(level, pos, null)) level.m_46597_(pos, BaseFireBlock.m_49245_(level, pos));
        }
    }

    public enum BlockInteraction { NONE, BREAK, DESTROY }
}
