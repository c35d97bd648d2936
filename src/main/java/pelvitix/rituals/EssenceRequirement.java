/*
 * Ritual requirement for fluid essence: find returns the position of the first jar around the
 * altar whose tank 0 holds this fluid and which reports at least amount mB, and take drains amount
 * from the block entity at that position.
 */
package pelvitix.rituals;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * An amount (mB) of one essence fluid, drained from a jar around the altar that holds at least
 * that much of it.
 */
public class EssenceRequirement implements Ritual.Requirement {
    final int amount;
    final Fluid fluid;

    public EssenceRequirement(int amount, Fluid fluid) {
        this.amount = amount;
        this.fluid = fluid;
    }

    @Override
    public BlockPos find(Level world, BlockPos altarPos) {
        for (IRitualEssenceProvider provider : Ritual.providersAround(world, altarPos, IRitualEssenceProvider.class)) {
            LazyOptional<IFluidHandler> cap = provider.tileEntity().getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
            // isPresent is checked first, so orElseThrow cannot throw here; with an amount of 0 a
            // jar still has to hold this fluid to qualify.
            if (cap.isPresent() && cap.orElseThrow(IllegalStateException::new).getFluidInTank(0).getFluid() == fluid && provider.provide() >= amount) {
                return provider.tileEntity().m_58899_();
            }
        }
        return null;
    }

    /**
     * take casts whatever block entity stands at source, so source must come from find in the same
     * setup step.
     */
    @Override
    public void take(Level world, BlockPos source) {
        ((IRitualEssenceProvider) world.m_7702_(source)).take(amount);
    }
}
