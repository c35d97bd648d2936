// Stand-in for Forge's FluidTank (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids.capability.templates;

public class FluidTank implements net.minecraftforge.fluids.capability.IFluidHandler {
}
