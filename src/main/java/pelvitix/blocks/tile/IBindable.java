/*
 * Extends ITileBound with two boolean checks, canSelect and bindTo, each given the acting player,
 * held stack, clicked position and side.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IBindable extends ITileBound {
    boolean canSelect(Player player, ItemStack stack, BlockPos pos, Direction side);

    boolean bindTo(Player player, ItemStack stack, BlockPos pos, Direction side);
}
