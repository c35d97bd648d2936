// Stand-in for Minecraft's Player (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
}
