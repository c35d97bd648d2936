// Stand-in for Forge's SimpleChannel (host, not rebuilt): only what this mod calls.
package net.minecraftforge.network.simple;

public class SimpleChannel {
}
