// Stand-in for Minecraft's FluidState (host, not rebuilt): only what this mod calls. Each state asks its fluid.
package net.minecraft.world.level.material;

import java.util.LinkedHashMap;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

public class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, LinkedHashMap<Property<?>, Comparable<?>> values) { super(owner, values); }

    @Override protected String ownerName() { return String.valueOf(f_61112_.getRegistryName()); }

    /** getType */
    public Fluid m_76152_() { return f_61112_; }
    /** isSource */
    public boolean m_76170_() { return f_61112_.m_7444_(this); }
    /** isEmpty */
    public boolean m_76178_() { return f_61112_.m_6759_(); }
    /** getAmount */
    public int m_76186_() { return f_61112_.m_7430_(this); }
    /** createLegacyBlock */
    public BlockState m_76188_() { return f_61112_.m_5804_(this); }
}
