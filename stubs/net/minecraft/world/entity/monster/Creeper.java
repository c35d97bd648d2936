// Stand-in for Minecraft's Creeper (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.monster;

public class Creeper extends net.minecraft.world.entity.monster.Monster {
}
