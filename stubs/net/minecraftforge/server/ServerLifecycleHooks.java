// Stand-in for Forge's ServerLifecycleHooks (host, not rebuilt): only what this mod calls.
package net.minecraftforge.server;

public class ServerLifecycleHooks {
}
