/*
 * Sets up the mod's world generation: it registers three feature types under the "arkanemagicka"
 * namespace, builds configured features for a tree, a geode, amber, seven ore veins and a flower
 * patch, and wraps them with placement modifiers into placed features. Data moves through three
 * nested classes: States caches default block states, Features combines those states with feature
 * types into configurations, and Placements adds where and how often each one runs. Features and
 * States call get() on registry objects in their static initializers, so they must not load before
 * the FEATURES entries and the ModBlocks blocks exist.
 */
package pelvitix.world.tree;

import com.google.common.collect.ImmutableList;

import pelvitix.blocks.ModBlocks;
import pelvitix.world.AmberConfiguration;
import pelvitix.world.AmberFeature;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.GeodeFeature;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModFeatures {
    /**
     * Deferred register for feature types; its entries can only be resolved with get() after it
     * has been attached to the mod event bus and the registry has been filled.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "arkanemagicka");

    /* Features */
    public static final RegistryObject<Feature<TreeConfiguration>> ANCIENT_TREE = FEATURES.register("ancient_tree", () -> new TreeFeature(TreeConfiguration.f_68184_));
    /**
     * Wraps the vanilla GeodeFeature in its own registered type, which DARK_GEODE_CONFIG later
     * configures with a custom block palette.
     */
    public static final RegistryObject<Feature<GeodeConfiguration>> DARK_GEODE = FEATURES.register("dark_geode", () -> new GeodeFeature(GeodeConfiguration.f_160812_));
    /**
     * Uses the mod's own AmberFeature and reads its settings through AmberConfiguration.CODEC.
     */
    public static final RegistryObject<Feature<AmberConfiguration>> AMBER = ModFeatures.FEATURES.register("amber", () -> new AmberFeature(AmberConfiguration.CODEC));
    /* Placed Features */
    public static final class Placements {
        /**
         * Ancient trees: the first modifier is built from 0, 0.05F and 1, and the rest pick a
         * random spot in the chunk, apply a shared PlacementUtils height placement, run a
         * block-predicate filter on a default block state at a fixed offset, and check the biome.
         * Each modifier transforms the positions the previous one produced, so reordering them
         * changes the result.
         */
        public static final PlacedFeature ANCIENT_TREE = PlacementUtils.m_195368_("ancient_tree", Features.ANCIENT_TREE_CONFIG.m_190823_(new PlacementModifier[]{PlacementUtils.m_195364_(0, 0.05F, 1),
                InSquarePlacement.m_191715_(),
                PlacementUtils.f_195352_,
                BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(Blocks.f_50746_.m_49966_(), BlockPos.f_121853_)),
                BiomeFilter.m_191561_()}));

        /**
         * RarityFilter(24) lets about one chunk in 24 attempt a geode, and only then is the
         * position spread in the chunk and given a height between anchors built from 6 and 30. The
         * biome filter comes last so it checks the final position.
         */
        public static final PlacedFeature DARK_GEODE = PlacementUtils.m_195368_("dark_geode", Features.DARK_GEODE_CONFIG.m_190823_(new PlacementModifier[]{RarityFilter.m_191900_(24),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(6), VerticalAnchor.m_158922_(30)),
                BiomeFilter.m_191561_()}));
        /**
         * Each chunk makes between 8 and 15 attempts (inclusive, drawn uniformly), each at a
         * random in-chunk spot and a height up to an anchor built from 49. This list has no
         * BiomeFilter, so no biome check is made here.
         */
        public static final PlacedFeature AMBER = PlacementUtils.m_195368_("amber", Features.AMBER_CONFIG.m_190823_(
                new PlacementModifier[]{CountPlacement.m_191630_(UniformInt.m_146622_(8, 15)), InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(49))}));

        /**
         * The ore placements skip the named PlacementUtils call used above and take the list from
         * commonOrePlacement directly: dark stone gets 36 attempts per chunk over its height
         * range.
         */
        public static final PlacedFeature DARK_STONE = Features.DARK_STONE_CONFIG.m_190821_(commonOrePlacement(36,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(0))));
        /**
         * Same height range as dark stone but 16 attempts. Its configuration replaces only
         * DARKSTONE, so a vein can only form where darkstone is already present.
         */
        public static final PlacedFeature ORE_DARK_ESSENCE = Features.ORE_DARK_ESSENCE_CONFIG.m_190821_(commonOrePlacement(16,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(0))));

        /**
         * All five elemental essences use the same placement: 16 attempts per chunk over a height
         * range from an anchor built from 0 to a second anchor.
         */
        public static final PlacedFeature ORE_LIGHT_ESSENCE = Features.ORE_LIGHT_ESSENCE_CONFIG.m_190821_(commonOrePlacement(16,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
        /**
         * Builds its own modifier list, so changing one essence's placement leaves the other four
         * unaffected.
         */
        public static final PlacedFeature ORE_WATER_ESSENCE = Features.ORE_WATER_ESSENCE_CONFIG.m_190821_(commonOrePlacement(16,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));

        public static final PlacedFeature ORE_FIRE_ESSENCE = Features.ORE_FIRE_ESSENCE_CONFIG.m_190821_(commonOrePlacement(16,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
        public static final PlacedFeature ORE_EARTH_ESSENCE = Features.ORE_EARTH_ESSENCE_CONFIG.m_190821_(commonOrePlacement(16,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
        public static final PlacedFeature ORE_AIR_ESSENCE = Features.ORE_AIR_ESSENCE_CONFIG.m_190821_(commonOrePlacement(16,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
        //Flower patches
        public static final PlacedFeature ENDER_TULIP = PlacementUtils.m_195368_("ender_tulip", Features.ENDER_TULIP.m_190823_(InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()));


    }
    /* Trees */
    private static TreeConfiguration.TreeConfigurationBuilder createAncientTree() {
        // A trunk base of 4 with random additions 2 and 0 and a leaf radius of 2, with log and
        // leaf blocks taken from the cached States. The chained builder call is applied before the
        // builder is returned.
        return createStraightBlobTree(States.ANCIENT_LOG.m_60734_(), States.ANCIENT_LEAVES.m_60734_(), 4, 2, 0, 2).m_68244_();
    }

    /**
     * With StraightTrunkPlacer the height is base plus a random 0..heightRandA plus a random
     * 0..heightRandB. For example, 4, 2 and 0 give trunks 4 to 6 logs tall.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createStraightBlobTree(Block trunk, Block leaves, int baseHeight, int heightRandA, int heightRandB, int radius) {
        // BlobFoliagePlacer uses a constant radius, a constant offset of 0 and a foliage height of
        // 3.
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(trunk),
                new StraightTrunkPlacer(baseHeight, heightRandA, heightRandB),
                BlockStateProvider.m_191382_(leaves),
                new BlobFoliagePlacer(ConstantInt.m_146483_(radius), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1));
    }

    /* Configured Features */
    public static final class Features {
        /**
         * Finishes the builder from createAncientTree with two chained calls, then configures a
         * vanilla Feature constant with the result.
         */
        public static ConfiguredFeature<TreeConfiguration, ?> ANCIENT_TREE_CONFIG =
                FeatureUtils.m_195005_("ancient_tree",
                Feature.f_65760_.m_65815_(createAncientTree().m_161262_().m_68251_()));

        /**
         * GeodeBlockSettings order: filling (air, so the hollow stays empty), inner layer dark
         * amethyst, alternate inner budding dark amethyst, middle calcite, outer smooth basalt,
         * then the four bud stages from small to cluster and two block tags. Layer thicknesses
         * 1.7, 2.2, 3.2 and 4.2 increase outward. The crack settings, chances and UniformInt
         * ranges follow GeodeConfiguration's constructor order.
         */
        public static ConfiguredFeature<GeodeConfiguration, ?> DARK_GEODE_CONFIG =
                FeatureUtils.m_195005_("dark_geode_feature", DARK_GEODE.get()
                        .m_65815_(new GeodeConfiguration(new GeodeBlockSettings(BlockStateProvider.m_191384_(States.AIR), BlockStateProvider.m_191384_(States.DARK_AMETHYST_BLOCK), BlockStateProvider.m_191384_(States.DARK_BUDDING_AMETHYST),
                                        BlockStateProvider.m_191384_(States.CALCITE), BlockStateProvider.m_191384_(States.SMOOTH_BASALT),
                                        ImmutableList.of(ModBlocks.DARK_SMALL_AMETHYST_BUD.get().m_49966_(), ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get().m_49966_(), ModBlocks.DARK_LARGE_AMETHYST_BUD.get().m_49966_(), ModBlocks.DARK_AMETHYST_CLUSTER.get().m_49966_()),
                                        BlockTags.f_144287_.m_6979_(), BlockTags.f_144289_.m_6979_()),
                                new GeodeLayerSettings(1.7D, 2.2D, 3.2D, 4.2D),
                                new GeodeCrackSettings(0.95D, 2.0D, 2), 0.35D,
                                0.083D, true, UniformInt.m_146622_(4, 6), UniformInt.m_146622_(3, 4),
                        UniformInt.m_146622_(1, 2), -16, 16, 0.05D, 1)));

        /**
         * Calls AMBER.get(), so like the geode this field needs the FEATURES register to be filled
         * first. AmberFeature interprets the numbers 30, 10 and 20.
         */
        public static ConfiguredFeature<AmberConfiguration, ?> AMBER_CONFIG =
                FeatureUtils.m_195005_("amber_feature", AMBER.get().m_65815_(new AmberConfiguration(30, 10, 20)));

        /**
         * OreConfiguration takes a target test, the state to place and a vein size. Dark stone
         * veins can reach size 30 and share their OreFeatures target test with the five elemental
         * essences.
         */
        public static ConfiguredFeature<?, ?> DARK_STONE_CONFIG = Feature.f_65731_.m_65815_(new OreConfiguration(
                OreFeatures.f_195071_, ModBlocks.DARKSTONE.get().m_49966_(), 30));
        /**
         * BlockMatchTest restricts replacement to DARKSTONE blocks, and veins stay small at size
         * 5.
         */
        public static ConfiguredFeature<?, ?> ORE_DARK_ESSENCE_CONFIG = Feature.f_65731_.m_65815_(new OreConfiguration(
                new BlockMatchTest(ModBlocks.DARKSTONE.get()), ModBlocks.DARKESSENCEORE.get().m_49966_(), 5));

        /**
         * Vein size 5, like every essence ore, against the same target test as dark stone.
         */
        public static ConfiguredFeature<?, ?> ORE_LIGHT_ESSENCE_CONFIG = Feature.f_65731_.m_65815_(new OreConfiguration(
                OreFeatures.f_195071_, ModBlocks.LIGHTESSENCEORE.get().m_49966_(), 5));

        public static ConfiguredFeature<?, ?> ORE_WATER_ESSENCE_CONFIG = Feature.f_65731_.m_65815_(new OreConfiguration(
                OreFeatures.f_195071_, ModBlocks.WATERESSENCEORE.get().m_49966_(), 5));

        public static ConfiguredFeature<?, ?> ORE_FIRE_ESSENCE_CONFIG = Feature.f_65731_.m_65815_(new OreConfiguration(
                OreFeatures.f_195071_, ModBlocks.FIREESSENCEORE.get().m_49966_(), 5));
        public static ConfiguredFeature<?, ?> ORE_EARTH_ESSENCE_CONFIG = Feature.f_65731_.m_65815_(new OreConfiguration(
                OreFeatures.f_195071_, ModBlocks.EARTHESSENCEORE.get().m_49966_(), 5));
        public static ConfiguredFeature<?, ?> ORE_AIR_ESSENCE_CONFIG = Feature.f_65731_.m_65815_(new OreConfiguration(
                OreFeatures.f_195071_, ModBlocks.AIRESSENCEORE.get().m_49966_(), 5));
        /**
         * Each patch makes 34 tries spread up to 2 blocks horizontally and 2 vertically around its
         * origin. Every try runs the inner feature, which places the default ender tulip state
         * through a SimpleBlockConfiguration.
         */
        public static ConfiguredFeature<RandomPatchConfiguration, ?> ENDER_TULIP =FeatureUtils.m_195005_("ender_tulip", Feature.f_65761_.m_65815_(new RandomPatchConfiguration(34, 2, 2, () ->
                Feature.f_65741_.m_65815_(new SimpleBlockConfiguration(BlockStateProvider.m_191384_(States.ENDER_TULIP))).m_190825_())));

    }

    /**
     * Default states are resolved once when the class loads. The fields are private but still
     * readable by the enclosing class and its siblings, because nested classes share private
     * access.
     */
    public static final class States {
        private static final BlockState ANCIENT_LOG = ModBlocks.ANCIENT_LOG.get().m_49966_();
        private static final BlockState ANCIENT_LEAVES = ModBlocks.ANCIENT_LEAVES.get().m_49966_();
        private static final BlockState ANCIENT_SAPLING = ModBlocks.ANCIENT_SAPLING.get().m_49966_();
        /**
         * Read only by the ENDER_TULIP patch in Features.
         */
        private static final BlockState ENDER_TULIP = ModBlocks.ENDERTULIP.get().m_49966_();
        private static final BlockState AIR = Blocks.f_50016_.m_49966_();
        private static final BlockState DARK_AMETHYST_BLOCK = ModBlocks.DARK_AMETHYST_BLOCK.get().m_49966_();
        private static final BlockState DARK_BUDDING_AMETHYST = ModBlocks.BUDDING_DARK_AMETHYST_BLOCK.get().m_49966_();
        /**
         * Calcite and smooth basalt are vanilla blocks used as the dark geode's middle and outer
         * shells.
         */
        private static final BlockState CALCITE = Blocks.f_152497_.m_49966_();
        private static final BlockState SMOOTH_BASALT = Blocks.f_152597_.m_49966_();
    }

    /* Methods */
    private static List<PlacementModifier> orePlacement(PlacementModifier modifier1, PlacementModifier modifier2) {
        // Frequency comes first so it decides how many positions exist before they are spread
        // within the chunk, moved to a height and checked against the biome.
        return List.of(modifier1, InSquarePlacement.m_191715_(), modifier2, BiomeFilter.m_191561_());
    }

    /**
     * Uses a fixed attempt count per chunk; for example, 16 means sixteen vein attempts for each
     * essence ore.
     */
    private static List<PlacementModifier> commonOrePlacement(int amount, PlacementModifier modifier) {
        return orePlacement(CountPlacement.m_191628_(amount), modifier);
    }

    /**
     * Same list, but amount becomes the RarityFilter chance, so on average one chunk in amount
     * gets a single attempt instead of a fixed count.
     */
    private static List<PlacementModifier> rareOrePlacement(int amount, PlacementModifier modifier) {
        return orePlacement(RarityFilter.m_191900_(amount), modifier);
    }
}
