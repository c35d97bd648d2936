// Stand-in for Forge's NetworkEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.network;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
    public static class Context {}
}
