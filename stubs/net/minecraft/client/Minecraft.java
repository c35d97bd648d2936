// Stand-in for Minecraft's Minecraft (host, not rebuilt): only what this mod calls.
package net.minecraft.client;

public class Minecraft {
}
