// Stand-in for Forge's PacketDistributor (host, not rebuilt): only what this mod calls.
package net.minecraftforge.network;

public class PacketDistributor<T> {
}
