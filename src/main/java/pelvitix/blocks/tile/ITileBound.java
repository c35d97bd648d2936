/*
 * Exposes one nullable BlockPos through getBinding; callers must handle null.
 */
package pelvitix.blocks.tile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;

public interface ITileBound {
    @Nullable
    BlockPos getBinding();
}
