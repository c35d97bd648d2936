// Stand-in for Minecraft's GeodeFeature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;

public class GeodeFeature extends net.minecraft.world.level.levelgen.feature.Feature<net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration> {
    public GeodeFeature(Codec<GeodeConfiguration> codec) { super(codec); }

    private static boolean inTag(ResourceLocation tag, BlockState state) {
        return BlockTags.m_13115_().m_13404_(tag).m_8110_(state.m_60734_());
    }

    /**
     * A few centre points near the origin (each up to pointOffset away); each block's distance to them (their
     * harmonic mean) says which shell it falls in: filling inside, then the inner layer (now and then the alternate,
     * budding block), the middle and the outer layer. The layer settings are read as radii in units of 1.5 blocks,
     * each shell at least one block thick. A crack may open the shell on one side. Buds grow from the budding
     * blocks into the hollow.
     */
    @Override public boolean m_142674_(FeaturePlaceContext<GeodeConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        Random random = context.m_159776_();
        BlockPos origin = context.m_159777_();
        GeodeConfiguration c = context.m_159778_();
        GeodeBlockSettings blocks = c.blocks;
        GeodeLayerSettings layers = c.layers;

        int n = c.distributionPoints.m_142270_(random);
        List<double[]> points = new ArrayList<>();
        int invalid = 0;
        for (int i = 0; i < n; i++) {
            int spread = c.pointOffset.m_142270_(random);
            BlockPos p = origin.m_142082_(random.nextInt(2 * spread + 1) - spread, random.nextInt(2 * spread + 1) - spread, random.nextInt(2 * spread + 1) - spread);
            if (inTag(blocks.invalidBlocks, level.m_8055_(p)) && ++invalid > c.invalidBlocksThreshold) return false;
            points.add(new double[]{p.m_123341_(), p.m_123342_(), p.m_123343_()});
        }

        double[] crack = null; // a point on the shell and a horizontal heading outwards
        if (random.nextDouble() < c.crack.generateCrackChance) {
            double a = random.nextDouble() * Math.PI * 2;
            crack = new double[]{origin.m_123341_() + random.nextInt(c.crack.crackPointOffset + 1), origin.m_123342_(),
                    origin.m_123343_() + random.nextInt(c.crack.crackPointOffset + 1), Math.cos(a), Math.sin(a)};
        }

        double filling = layers.filling * 1.5, inner = Math.max(layers.innerLayer * 1.5, filling + 1);
        double middle = Math.max(layers.middleLayer * 1.5, inner + 1), outer = Math.max(layers.outerLayer * 1.5, middle + 1);
        List<BlockPos> budding = new ArrayList<>();
        boolean placed = false;
        for (int x = c.minGenOffset; x <= c.maxGenOffset; x++)
            for (int y = c.minGenOffset; y <= c.maxGenOffset; y++)
                for (int z = c.minGenOffset; z <= c.maxGenOffset; z++) {
                    BlockPos p = origin.m_142082_(x, y, z);
                    double inv = 0;
                    for (double[] pt : points) {
                        double ex = p.m_123341_() - pt[0], ey = p.m_123342_() - pt[1], ez = p.m_123343_() - pt[2];
                        inv += 1 / Math.max(0.5, Math.sqrt(ex * ex + ey * ey + ez * ez));
                    }
                    double d = points.size() / inv + (random.nextDouble() - 0.5) * 2 * c.noiseMultiplier;
                    if (d > outer) continue;
                    if (inTag(blocks.cannotReplace, level.m_8055_(p))) continue;
                    BlockState state;
                    if (crack != null && inCrack(crack, p, c.crack.baseCrackSize / 2)) state = Blocks.f_50016_.m_49966_();
                    else if (d <= filling) state = blocks.fillingProvider.m_7112_(random, p);
                    else if (d <= inner) {
                        boolean alternate = random.nextDouble() < c.useAlternateLayer0Chance;
                        state = (alternate ? blocks.alternateInnerLayerProvider : blocks.innerLayerProvider).m_7112_(random, p);
                        if (alternate || !c.placementsRequireLayer0Alternate) budding.add(p);
                    } else if (d <= middle) state = blocks.middleLayerProvider.m_7112_(random, p);
                    else state = blocks.outerLayerProvider.m_7112_(random, p);
                    level.m_7731_(p, state, 2);
                    placed = true;
                }

        for (BlockPos p : budding) {
            for (Direction dir : Direction.values()) {
                if (random.nextDouble() >= c.usePotentialPlacementsChance) continue;
                BlockPos to = p.m_142300_(dir);
                if (!DripstoneUtils.m_159664_(level.m_8055_(to))) continue;
                BlockState bud = blocks.innerPlacements.get(random.nextInt(blocks.innerPlacements.size()));
                if (bud.m_60734_() instanceof AmethystClusterBlock) bud = bud.m_61124_(AmethystClusterBlock.f_152006_, dir);
                level.m_7731_(to, bud, 2);
            }
        }
        return placed;
    }

    /** Within size of the crack's ray (from its point outwards, horizontally). */
    private static boolean inCrack(double[] crack, BlockPos p, double size) {
        double ex = p.m_123341_() - crack[0], ey = p.m_123342_() - crack[1], ez = p.m_123343_() - crack[2];
        double along = ex * crack[3] + ez * crack[4];
        if (along < 0) return false;
        double px = ex - along * crack[3], pz = ez - along * crack[4];
        return px * px + ey * ey + pz * pz < size * size;
    }
}
