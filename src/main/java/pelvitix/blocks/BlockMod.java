package pelvitix.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block of this mod: ores, iron blocks, dark stone, planks and the wand station's base.
 */
public class BlockMod extends Block {
    public BlockMod(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
