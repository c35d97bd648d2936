/*
 * A liquid block bound to the ModFluids.AIRESSENCE fluid, with its property chain fixed in the
 * no-argument constructor instead of passed in.
 */
package pelvitix.blocks;

import pelvitix.blocks.fluid.ModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class AirEssenceBlock extends LiquidBlock {

    public AirEssenceBlock() {
        super(ModFluids.AIRESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60913_(100F, 100F).m_60993_());
    }
}
