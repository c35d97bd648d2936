/*
 * Ritual whose start sets an arkane brewer stack in the altar's slot 0, replacing the sacrifice,
 * and answers TERMINATE at once; its colour is packed by ColorUtil.
 */
package pelvitix.rituals;

import pelvitix.blocks.ModBlocks;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Turns the yu rune on the altar into an arkane brewer.
 */
public class ArkaneBrewerRitual extends Ritual {
    public ArkaneBrewerRitual() {
        super(ColorUtil.packColor(255, 124, 0, 255));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        placeResult(world, pos, new ItemStack(ModBlocks.ARKANEBREWER.get()));
        return RitualResult.TERMINATE;
    }
}
