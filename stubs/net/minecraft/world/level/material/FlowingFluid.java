// Stand-in for Minecraft's FlowingFluid (host, not rebuilt): only what this mod calls. Fluids do not spread in the stand-in.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
    /** FALLING */
    public static final BooleanProperty f_75947_ = BooleanProperty.m_61465_("falling");
    /** LEVEL (of the flowing form) */
    public static final IntegerProperty f_75948_ = IntegerProperty.m_61631_("level", 1, 8);

    @Override protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) { builder.m_61104_(f_75947_); }

    /** getFlowing */
    public abstract Fluid m_5615_();
    /** getSource */
    public abstract Fluid m_5613_();
    /** canConvertToSource */
    protected abstract boolean m_6760_();
    /** beforeDestroyingBlock */
    protected abstract void m_7456_(LevelAccessor level, BlockPos pos, BlockState state);
    /** getSlopeFindDistance */
    protected abstract int m_6718_(LevelReader level);
    /** getDropOff */
    protected abstract int m_6713_(LevelReader level);

    /** getFlowing(amount, falling) */
    public FluidState m_75953_(int amount, boolean falling) {
        return m_5615_().m_76145_().m_61124_(f_75948_, amount).m_61124_(f_75947_, falling);
    }
    /** getSource(falling) */
    public FluidState m_76068_(boolean falling) { return m_5613_().m_76145_().m_61124_(f_75947_, falling); }

    /** getLegacyLevel: 0 for a source, else 8 - amount (+8 when falling) */
    protected static int m_76092_(FluidState state) {
        return state.m_76170_() ? 0 : 8 - Math.min(state.m_76186_(), 8) + (state.m_61143_(f_75947_) ? 8 : 0);
    }
}
