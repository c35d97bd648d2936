// Stand-in for Minecraft's SimpleBlockFeature (host, not rebuilt): one block, where it can stand.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration> {
    public SimpleBlockFeature() { super(null); }

    @Override public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos pos = context.m_159777_();
        BlockState state = context.m_159778_().toPlace.m_7112_(context.m_159776_(), pos);
        if (!state.m_60710_(level, pos)) return false;
        // Unlike Minecraft, double plants get no upper half here.
        level.m_7731_(pos, state, 2);
        return true;
    }
}
