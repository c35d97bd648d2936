/*
 * Contract for items that report a block position bound to a stack within a given level;
 * getBinding may return null.
 */
package pelvitix.items;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface ICoordBoundItem {

	@Nullable
	BlockPos getBinding(Level level, ItemStack stack);
	
}
