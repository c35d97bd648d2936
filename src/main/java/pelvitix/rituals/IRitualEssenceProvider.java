package pelvitix.rituals;

import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * A block entity that offers essence to a ritual (the jar). Its fluid is read through the fluid
 * capability of tileEntity().
 */
public interface IRitualEssenceProvider {
    /**
     * How much essence is held, in mB.
     */
    int provide();

    void take(int essence);

    BlockEntity tileEntity();
}
