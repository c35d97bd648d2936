// Stand-in for Minecraft's ArmorMaterial (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public interface ArmorMaterial {
}
