package pelvitix.rituals;

import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Turns the earth-iron wand on the altar into the ender earth-iron wand.
 */
public class EnderEarthIronWand extends Ritual {
    public EnderEarthIronWand() {
        super(ColorUtil.packColor(255, 12, 214, 100));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        placeResult(world, pos, ModItems.ENDER_EARTH_IRON_WAND.get().m_7968_());
        return RitualResult.TERMINATE;
    }
}
