// Stand-in for Minecraft's MobType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public class MobType {
}
