/*
 * Grows trees from one fixed configured feature: ModFeatures.Features.ANCIENT_TREE_CONFIG is
 * returned on every call, whatever the Random or beehive flag.
 */
package pelvitix.world.tree;

import java.util.Random;

import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class AncientTree extends AbstractTreeGrower {

    @Override
    protected ConfiguredFeature<TreeConfiguration, ?> m_6486_(Random random, boolean beehive) {
        return ModFeatures.Features.ANCIENT_TREE_CONFIG;
    }

}
