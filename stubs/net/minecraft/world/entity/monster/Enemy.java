// Stand-in for Minecraft's Enemy (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
