/*
 * Contract for blocks that handle onUsedByWand; FusionBlock implements it by forwarding to its
 * block entity and always returning true.
 */
package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IWandable {
        boolean onUsedByWand(Player player, ItemStack stack, Level level, BlockPos pos, Direction side);
}
