// Stand-in for Forge's InterModEnqueueEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}
