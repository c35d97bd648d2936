// Stand-in for Minecraft's Tiers (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public enum Tiers implements net.minecraft.world.item.Tier {
    ;
}
