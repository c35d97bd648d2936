// Stand-in for Minecraft's EntityDataSerializers (host, not rebuilt): only what this mod calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
}
