/*
 * Places the ModFluids.ENDERESSENCE fluid in the world as a LiquidBlock; its properties are fixed
 * in the no-argument constructor, so every instance shares them.
 */
package pelvitix.blocks;

import pelvitix.blocks.fluid.ModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class EnderEssenceBlock extends LiquidBlock {
    public EnderEssenceBlock() {
        super(ModFluids.ENDERESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60913_(100.0f, 100.0f).m_60993_());
    }
}
