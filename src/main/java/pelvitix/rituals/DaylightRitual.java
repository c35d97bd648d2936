package pelvitix.rituals;

import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Burns the sacrifice and brings the next morning: the day time moves forward to the next
 * multiple of 24000 plus 1000 (the time "day" stands for).
 */
public class DaylightRitual extends Ritual {
    public DaylightRitual() {
        super(ColorUtil.packColor(255, 255, 225, 128));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        placeResult(world, pos, ItemStack.f_41583_);
        if (world instanceof ServerLevel) {
            long time = world.m_46468_();
            ((ServerLevel) world).m_8615_(time + (25000 - time % 24000) % 24000);
        }
        return RitualResult.TERMINATE;
    }
}
