// Stand-in for Minecraft's ItemEntity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.item;

public class ItemEntity extends net.minecraft.world.entity.Entity {
}
