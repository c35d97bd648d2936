// Stand-in for Minecraft's Feature (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Feature<FC extends FeatureConfiguration> extends net.minecraftforge.registries.ForgeRegistryEntry<Feature<?>> {
    /** ore */
    public static final Feature<OreConfiguration> f_65731_ = vanilla("ore", new OreFeature());
    /** tree */
    public static final Feature<TreeConfiguration> f_65760_ = vanilla("tree", new TreeFeature(TreeConfiguration.f_68184_));
    /** random_patch */
    public static final Feature<RandomPatchConfiguration> f_65761_ = vanilla("random_patch", new RandomPatchFeature());
    /** simple_block */
    public static final Feature<SimpleBlockConfiguration> f_65741_ = vanilla("simple_block", new SimpleBlockFeature());

    /**
     * Ignores the codec, which the game's Feature keeps to read and write configs.
     */
    public Feature(Codec<FC> codec) {}

    private static <F extends Feature<?>> F vanilla(String name, F feature) {
        ForgeRegistries.FEATURES.register(name, feature);
        return feature;
    }

    /** configured */
    public ConfiguredFeature<FC, Feature<FC>> m_65815_(FC config) { return new ConfiguredFeature<>(this, config); }

    /** place: true when something was placed */
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
