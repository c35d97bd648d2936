// Stand-in for Forge's IFluidHandler (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
    enum FluidAction {
        EXECUTE, SIMULATE;
        public boolean execute() { return this == EXECUTE; }
        public boolean simulate() { return this == SIMULATE; }
    }

    FluidStack getFluidInTank(int tank);
    boolean isFluidValid(int tank, FluidStack stack);
    /** How much of the resource went in (or would). */
    int fill(FluidStack resource, FluidAction action);
    FluidStack drain(FluidStack resource, FluidAction action);
    FluidStack drain(int maxDrain, FluidAction action);
}
