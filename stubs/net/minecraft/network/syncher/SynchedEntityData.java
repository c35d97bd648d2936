// Stand-in for Minecraft's SynchedEntityData (host, not rebuilt): only what this mod calls.
package net.minecraft.network.syncher;

public class SynchedEntityData {
}
