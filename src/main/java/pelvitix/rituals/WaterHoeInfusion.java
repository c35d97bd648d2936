/*
 * Ritual whose start hands index 0 and a WATERIRONHOE stack made by m_7968_ to m_6836_ on the
 * TileSimpleInventory item handler at pos, then returns TERMINATE.
 */
package pelvitix.rituals;

import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class WaterHoeInfusion extends Ritual{
    public WaterHoeInfusion() {
        super(ColorUtil.packColor(255, 49, 178, 241));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        TileSimpleInventory tile = (TileSimpleInventory)world.m_7702_(pos);
        tile.getItemHandler().m_6836_(0, ModItems.WATERIRONHOE.get().m_7968_());
        // The handler call above runs either way; only sync is skipped when world.f_46443_ is
        // true.
        if(!world.f_46443_)
        {
            tile.sync();
        }
        return RitualResult.TERMINATE;
    }
}
