// Stand-in for Minecraft's FriendlyByteBuf (host, not rebuilt): only what this mod calls.
package net.minecraft.network;

public class FriendlyByteBuf {
}
