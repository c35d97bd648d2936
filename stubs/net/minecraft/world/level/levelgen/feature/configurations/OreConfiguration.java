// Stand-in for Minecraft's OreConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    /** targetStates: each rule with the state that replaces what it matches */
    public final List<TargetBlockState> f_161005_;
    /** size: blocks in one vein */
    public final int f_67839_;

    public OreConfiguration(RuleTest target, BlockState state, int size) {
        this.f_161005_ = List.of(new TargetBlockState(target, state));
        this.f_67839_ = size;
    }

    public static class TargetBlockState {
        public final RuleTest target;
        public final BlockState state;

        public TargetBlockState(RuleTest target, BlockState state) { this.target = target; this.state = state; }
    }
}
