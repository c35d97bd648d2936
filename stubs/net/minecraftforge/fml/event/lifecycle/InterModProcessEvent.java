// Stand-in for Forge's InterModProcessEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent extends ParallelDispatchEvent {
}
