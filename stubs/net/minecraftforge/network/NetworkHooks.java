// Stand-in for Forge's NetworkHooks (host, not rebuilt): only what this mod calls.
package net.minecraftforge.network;

public class NetworkHooks {
}
