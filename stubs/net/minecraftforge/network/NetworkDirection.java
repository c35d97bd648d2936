// Stand-in for Forge's NetworkDirection (host, not rebuilt): only what this mod calls.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
