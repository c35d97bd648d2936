/*
 * A subclass of AmethystClusterBlock that passes its two int arguments and properties straight
 * through, adding no behaviour.
 */
package pelvitix.blocks;

import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DarkAmethystClusterBlock extends AmethystClusterBlock {
    public DarkAmethystClusterBlock(int p_152016_, int p_152017_, BlockBehaviour.Properties p_152018_) {
        super(p_152016_, p_152017_, p_152018_);
    }
}
