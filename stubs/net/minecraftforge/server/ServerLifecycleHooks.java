// Stand-in for Forge's ServerLifecycleHooks (host, not rebuilt): only what this mod calls.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    /** The running server (the console sets it when it makes the world). */
    public static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() { return currentServer; }
}
