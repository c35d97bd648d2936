// Stand-in for Minecraft's Connection (host, not rebuilt): the client's link, passed to onDataPacket; carries nothing.
package net.minecraft.network;

public class Connection {
}
