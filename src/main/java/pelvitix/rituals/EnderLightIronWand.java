package pelvitix.rituals;

import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Turns the light-iron wand on the altar into the ender light-iron wand.
 */
public class EnderLightIronWand extends Ritual {
    public EnderLightIronWand() {
        super(ColorUtil.packColor(255, 255, 255, 200));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        placeResult(world, pos, ModItems.ENDER_LIGHT_IRON_WAND.get().m_7968_());
        return RitualResult.TERMINATE;
    }
}
