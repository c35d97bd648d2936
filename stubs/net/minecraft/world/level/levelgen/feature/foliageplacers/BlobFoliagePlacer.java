// Stand-in for Minecraft's BlobFoliagePlacer (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.Random;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.IntProvider;

public class BlobFoliagePlacer {
    private final IntProvider radius, offset;
    private final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        this.radius = radius; this.offset = offset; this.height = height;
    }

    /**
     * The blob around the trunk's top block: height+1 layers from one above the top downwards, the top two
     * one narrower than the radius; corners are left out of those two and kept at random below.
     */
    public void place(Random random, BlockPos trunkTop, Consumer<BlockPos> leaf) {
        int r = radius.m_142270_(random);
        BlockPos top = trunkTop.m_142082_(0, 1 + offset.m_142270_(random), 0);
        for (int layer = 0; layer <= height; layer++) {
            int lr = layer < 2 ? Math.max(r - 1, 0) : r;
            for (int dx = -lr; dx <= lr; dx++) {
                for (int dz = -lr; dz <= lr; dz++) {
                    boolean corner = lr > 0 && Math.abs(dx) == lr && Math.abs(dz) == lr;
                    if (corner && (layer < 2 || random.nextBoolean())) continue;
                    leaf.accept(top.m_142082_(dx, -layer, dz));
                }
            }
        }
    }
}
