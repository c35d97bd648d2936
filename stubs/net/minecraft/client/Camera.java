// Stand-in for Minecraft's Camera (host, not rebuilt): only what this mod calls.
package net.minecraft.client;

public class Camera {
}
