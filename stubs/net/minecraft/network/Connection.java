// Stand-in for Minecraft's Connection (host, not rebuilt): only what this mod calls.
package net.minecraft.network;

public class Connection {
}
