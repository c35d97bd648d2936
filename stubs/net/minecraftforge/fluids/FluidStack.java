// Stand-in for Forge's FluidStack (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids;

public class FluidStack {
}
