// Stand-in for Minecraft's WaterFluid and LavaFluid (host, not rebuilt): source and flowing forms of a vanilla liquid.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class VanillaFluid extends FlowingFluid {
    private final boolean source;
    private final Supplier<FlowingFluid> sourceForm, flowingForm;
    private final Supplier<Item> bucket;
    private final Supplier<Block> block;
    private final int tickDelay;

    VanillaFluid(boolean source, Supplier<FlowingFluid> sourceForm, Supplier<FlowingFluid> flowingForm, Supplier<Item> bucket, Supplier<Block> block, int tickDelay) {
        this.source = source;
        this.sourceForm = sourceForm;
        this.flowingForm = flowingForm;
        this.bucket = bucket;
        this.block = block;
        this.tickDelay = tickDelay;
    }

    @Override public Fluid m_5615_() { return flowingForm.get(); }
    @Override public Fluid m_5613_() { return sourceForm.get(); }
    @Override public Item m_6859_() { return bucket.get(); }
    /**
     * In this stub only the source form can convert to a source. Minecraft's water converts from
     * both forms, and lava from neither.
     */
    @Override protected boolean m_6760_() { return source; }
    @Override protected void m_7456_(LevelAccessor level, BlockPos pos, BlockState state) {}
    /**
     * Minecraft's lava uses slope distance 2, drop-off 2 and delay 30, or 4, 1 and 10 in
     * ultra-warm dimensions. This stub always gives lava 4, 1 and a fixed delay.
     */
    @Override protected int m_6718_(LevelReader level) { return 4; }
    @Override protected int m_6713_(LevelReader level) { return 1; }
    @Override public int m_6719_(LevelReader level) { return tickDelay; }
    @Override protected float m_6752_() { return 100; }
    @Override public boolean m_7444_(FluidState state) { return source; }
    @Override public int m_7430_(FluidState state) { return source ? 8 : state.m_61143_(f_75948_); }
    /**
     * Always false here, unlike Minecraft's water and lava, which accept some replacements.
     */
    @Override public boolean m_5486_(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return false; }
    @Override public boolean m_6212_(Fluid fluid) { return fluid == sourceForm.get() || fluid == flowingForm.get(); }
    @Override protected BlockState m_5804_(FluidState state) {
        return block.get().m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
    }

    public static class Source extends VanillaFluid {
        Source(Supplier<FlowingFluid> sourceForm, Supplier<FlowingFluid> flowingForm, Supplier<Item> bucket, Supplier<Block> block, int tickDelay) {
            super(true, sourceForm, flowingForm, bucket, block, tickDelay);
        }
    }

    public static class Flowing extends VanillaFluid {
        Flowing(Supplier<FlowingFluid> sourceForm, Supplier<FlowingFluid> flowingForm, Supplier<Item> bucket, Supplier<Block> block, int tickDelay) {
            super(false, sourceForm, flowingForm, bucket, block, tickDelay);
            m_76142_(m_76145_().m_61124_(f_75948_, 7));
        }
        @Override protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            builder.m_61104_(f_75948_);
        }
    }
}
