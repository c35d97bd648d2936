// Stand-in for Minecraft's Endermite (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.monster;

public class Endermite extends net.minecraft.world.entity.monster.Monster {
}
