// Stand-in for Minecraft's TreeFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacementContext;

public class TreeFeature extends net.minecraft.world.level.levelgen.feature.Feature<net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration> {
    private static final ResourceLocation DIRT = new ResourceLocation("minecraft", "dirt");

    public TreeFeature(Codec<TreeConfiguration> codec) { super(codec); }

    /** Where trunk and leaves may go: air, leaves or a sapling. */
    private static boolean free(BlockState s) {
        return s.m_60795_() || s.m_60734_() instanceof LeavesBlock || s.m_60734_() instanceof SaplingBlock;
    }

    /**
     * Needs dirt (the minecraft:dirt tag) below and free room for the trunk's height as the feature size says;
     * then the straight trunk, then the blob of leaves around its top.
     */
    @Override public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        Random random = context.m_159776_();
        BlockPos pos = context.m_159777_();
        TreeConfiguration c = context.m_159778_();
        int h = c.trunkPlacer.m_70309_(random);
        if (pos.m_123342_() <= PlacementContext.MIN_Y || pos.m_123342_() + h + 2 > PlacementContext.MAX_Y) return false;
        if (!BlockTags.m_13115_().m_13404_(DIRT).m_8110_(level.m_8055_(pos.m_7495_()).m_60734_())) return false;
        for (int y = 0; y <= h + 1; y++) {
            int r = c.minimumSize.m_6133_(h, y);
            for (int dx = -r; dx <= r; dx++)
                for (int dz = -r; dz <= r; dz++)
                    if (!free(level.m_8055_(pos.m_142082_(dx, y, dz)))) return false;
        }
        if (c.forceDirt) level.m_7731_(pos.m_7495_(), Blocks.f_50493_.m_49966_(), 19);
        for (int y = 0; y < h; y++) level.m_7731_(pos.m_6630_(y), c.trunkProvider.m_7112_(random, pos.m_6630_(y)), 19);
        c.foliagePlacer.place(random, pos.m_6630_(h - 1), p -> {
            if (free(level.m_8055_(p))) level.m_7731_(p, c.foliageProvider.m_7112_(random, p), 19);
        });
        return true;
    }
}
