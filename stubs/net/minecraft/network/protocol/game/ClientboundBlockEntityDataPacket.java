// Stand-in for Minecraft's ClientboundBlockEntityDataPacket (host, not rebuilt): only what this mod calls.
package net.minecraft.network.protocol.game;

public class ClientboundBlockEntityDataPacket implements net.minecraft.network.protocol.Packet<Object> {
}
