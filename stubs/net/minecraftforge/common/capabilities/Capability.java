// Stand-in for Forge's Capability (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
