// Stand-in for Minecraft's TooltipFlag (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public interface TooltipFlag {

    enum Default implements TooltipFlag {
        NORMAL, ADVANCED;
    }
}
