// Stand-in for Forge's FMLCommonSetupEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
