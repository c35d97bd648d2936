// Stand-in for Minecraft's GameRenderer (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

public class GameRenderer {
}
