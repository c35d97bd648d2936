// Stand-in for Minecraft's AbstractFurnaceBlockEntity (host, not rebuilt): input, fuel and result slots reached by side; it does not smelt.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends ContainerBlockEntity implements WorldlyContainer {
    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state, 3); }

    /** getSlotsForFace: top feeds the input, bottom takes the result (and fuel), sides feed the fuel */
    public int[] m_7071_(Direction side) {
        return side == Direction.UP ? new int[]{0} : side == Direction.DOWN ? new int[]{2, 1} : new int[]{1};
    }
    /** canPlaceItemThroughFace */
    public boolean m_7155_(int slot, ItemStack stack, Direction side) { return slot != 2; }
}
