// Stand-in for Minecraft's Inventory (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.player;

public class Inventory implements net.minecraft.world.Container, net.minecraft.world.Nameable {
}
