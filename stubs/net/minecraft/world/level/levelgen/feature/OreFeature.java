// Stand-in for Minecraft's OreFeature (host, not rebuilt): a vein of the configured size.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Unlike Minecraft's OreFeature, which can leave a matching block that touches air unreplaced
 * according to its configuration's discard chance, this stub has no such chance and replaces every
 * match.
 */
public class OreFeature extends Feature<OreConfiguration> {
    public OreFeature() { super(null); }

    /**
     * Walks a short line through the origin (length size/8, random heading) in size steps and, around each step,
     * replaces the blocks within a small radius (widest mid-vein) that one of the targets matches.
     */
    @Override public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        Random random = context.m_159776_();
        BlockPos o = context.m_159777_();
        OreConfiguration c = context.m_159778_();
        int size = c.f_67839_;
        double angle = random.nextDouble() * Math.PI * 2, len = size / 8.0;
        double dx = Math.cos(angle) * len, dz = Math.sin(angle) * len, dy = (random.nextDouble() - 0.5) * len;
        boolean placed = false;
        for (int i = 0; i < size; i++) {
            double t = size == 1 ? 0.5 : (double) i / (size - 1);
            double cx = o.m_123341_() + 0.5 + dx * (t - 0.5), cy = o.m_123342_() + 0.5 + dy * (t - 0.5), cz = o.m_123343_() + 0.5 + dz * (t - 0.5);
            double r = ((Math.sin(Math.PI * t) + 1) * random.nextDouble() * size / 16.0 + 1) / 2;
            for (int x = (int) Math.floor(cx - r); x <= (int) Math.floor(cx + r); x++)
                for (int y = (int) Math.floor(cy - r); y <= (int) Math.floor(cy + r); y++)
                    for (int z = (int) Math.floor(cz - r); z <= (int) Math.floor(cz + r); z++) {
                        double ex = x + 0.5 - cx, ey = y + 0.5 - cy, ez = z + 0.5 - cz;
                        if (ex * ex + ey * ey + ez * ez > r * r) continue;
                        BlockPos p = new BlockPos(x, y, z);
                        BlockState here = level.m_8055_(p);
                        for (OreConfiguration.TargetBlockState target : c.f_161005_) {
                            if (target.target.m_7715_(here, random)) {
                                level.m_7731_(p, target.state, 2);
                                placed = true;
                                break;
                            }
                        }
                    }
        }
        return placed;
    }
}
