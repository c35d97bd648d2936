// Stand-in for Minecraft's RandomPatchFeature (host, not rebuilt): the inner feature tried around the origin.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
    /**
     * Takes no codec and hands null to Feature, unlike Minecraft's constructor, which receives the
     * configuration codec.
     */
    public RandomPatchFeature() { super(null); }

    @Override public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        RandomPatchConfiguration c = context.m_159778_();
        Random random = context.m_159776_();
        BlockPos o = context.m_159777_();
        PlacedFeature inner = c.feature.get();
        int placed = 0;
        for (int i = 0; i < c.tries; i++) {
            BlockPos p = o.m_142082_(random.nextInt(c.xzSpread + 1) - random.nextInt(c.xzSpread + 1),
                    random.nextInt(c.ySpread + 1) - random.nextInt(c.ySpread + 1),
                    random.nextInt(c.xzSpread + 1) - random.nextInt(c.xzSpread + 1));
            if (inner.m_191782_(context.m_159774_(), context.m_159775_(), random, p)) placed++;
        }
        return placed > 0;
    }
}
