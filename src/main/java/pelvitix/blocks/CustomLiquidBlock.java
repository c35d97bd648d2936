package pelvitix.blocks;

import java.util.function.Supplier;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * The block form of one of the mod's fluids. The fluid is given by its registry supplier, since
 * the fluids are not built yet when the blocks register.
 */
public class CustomLiquidBlock extends LiquidBlock {
    public CustomLiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }
}
