// Stand-in for Minecraft's TreeConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

/**
 * Unlike Minecraft's codec, which reads and writes tree configurations, this stub's codec throws
 * both ways. The placer and size fields also take one concrete type each rather than Minecraft's
 * general ones.
 */
public class TreeConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    /** CODEC */
    public static final Codec<TreeConfiguration> f_68184_ = Codec.of(
            c -> { throw new UnsupportedOperationException("tree configurations are built in code, not read from data"); },
            j -> { throw new UnsupportedOperationException("tree configurations are built in code, not read from data"); });

    public final BlockStateProvider trunkProvider, foliageProvider;
    public final StraightTrunkPlacer trunkPlacer;
    public final BlobFoliagePlacer foliagePlacer;
    public final TwoLayersFeatureSize minimumSize;
    public final boolean ignoreVines, forceDirt;

    private TreeConfiguration(TreeConfigurationBuilder b) {
        trunkProvider = b.trunkProvider; trunkPlacer = b.trunkPlacer; foliageProvider = b.foliageProvider;
        foliagePlacer = b.foliagePlacer; minimumSize = b.minimumSize; ignoreVines = b.ignoreVines; forceDirt = b.forceDirt;
    }

    /**
     * This builder has no decorators or dirt-provider setters, which Minecraft's builder offers.
     */
    public static class TreeConfigurationBuilder {
        private final BlockStateProvider trunkProvider, foliageProvider;
        private final StraightTrunkPlacer trunkPlacer;
        private final BlobFoliagePlacer foliagePlacer;
        private final TwoLayersFeatureSize minimumSize;
        private boolean ignoreVines, forceDirt;

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, StraightTrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                                        BlobFoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize) {
            this.trunkProvider = trunkProvider; this.trunkPlacer = trunkPlacer; this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer; this.minimumSize = minimumSize;
        }

        /** ignoreVines */
        public TreeConfigurationBuilder m_68244_() { ignoreVines = true; return this; }
        /** forceDirt: the block under the trunk becomes dirt */
        public TreeConfigurationBuilder m_161262_() { forceDirt = true; return this; }
        /** build */
        public TreeConfiguration m_68251_() { return new TreeConfiguration(this); }
    }
}
