package pelvitix.rituals;

import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Turns the dark-iron wand on the altar into the ender dark-iron wand.
 */
public class EnderDarkIronWand extends Ritual {
    public EnderDarkIronWand() {
        super(ColorUtil.packColor(255, 124, 0, 255));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        placeResult(world, pos, ModItems.ENDER_DARK_IRON_WAND.get().m_7968_());
        return RitualResult.TERMINATE;
    }
}
