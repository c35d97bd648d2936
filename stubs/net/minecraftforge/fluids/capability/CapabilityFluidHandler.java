// Stand-in for Forge's CapabilityFluidHandler (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids.capability;

public class CapabilityFluidHandler {
}
