/*
 * Places the ModFluids.LIGHTESSENCE fluid as a world block, handing LiquidBlock a fixed property
 * chain; the constructor takes no arguments.
 */
package pelvitix.blocks;

import pelvitix.blocks.fluid.ModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class LightEssenceBlock extends LiquidBlock {
    public LightEssenceBlock() {
        super(ModFluids.LIGHTESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60913_(100, 100).m_60993_());
    }
}
