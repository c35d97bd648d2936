/*
 * A liquid block bound to ModFluids.DARKESSENCE that is built with the same fixed property chain
 * as AirEssenceBlock, so its constructor takes no arguments.
 */
package pelvitix.blocks;

import pelvitix.blocks.fluid.ModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class DarkEssenceBlock extends LiquidBlock {

    public DarkEssenceBlock() {
        super(ModFluids.DARKESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60913_(100F, 100F).m_60993_());
    }
}
