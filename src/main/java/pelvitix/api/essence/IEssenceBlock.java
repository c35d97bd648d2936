/*
 * Reports stored essence; tileEntity() casts the implementer, so implementers must extend
 * BlockEntity.
 */
package pelvitix.api.essence;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface IEssenceBlock {
    public int getCurrentEssence();

    default BlockEntity tileEntity(){
        return (BlockEntity)this;
    }
}
