package pelvitix.rituals;

import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Turns the water-iron wand on the altar into the ender water-iron wand.
 */
public class EnderWaterIronWand extends Ritual {
    public EnderWaterIronWand() {
        super(ColorUtil.packColor(255, 49, 178, 241));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        placeResult(world, pos, ModItems.ENDER_WATER_IRON_WAND.get().m_7968_());
        return RitualResult.TERMINATE;
    }
}
