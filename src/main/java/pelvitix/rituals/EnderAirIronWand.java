package pelvitix.rituals;

import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Turns the air-iron wand on the altar into the ender air-iron wand.
 */
public class EnderAirIronWand extends Ritual {
    public EnderAirIronWand() {
        super(ColorUtil.packColor(255, 255, 235, 109));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        placeResult(world, pos, ModItems.ENDER_AIR_IRON_WAND.get().m_7968_());
        return RitualResult.TERMINATE;
    }
}
