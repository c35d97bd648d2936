// Stand-in for Forge's IFluidHandler (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids.capability;

public interface IFluidHandler {
    public enum FluidAction { EXECUTE, SIMULATE }
}
