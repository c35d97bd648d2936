package pelvitix.rituals;

import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Turns the fire-iron wand on the altar into the ender fire-iron wand.
 */
public class EnderFireIronWand extends Ritual {
    public EnderFireIronWand() {
        super(ColorUtil.packColor(255, 235, 76, 0));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        placeResult(world, pos, ModItems.ENDER_FIRE_IRON_WAND.get().m_7968_());
        return RitualResult.TERMINATE;
    }
}
