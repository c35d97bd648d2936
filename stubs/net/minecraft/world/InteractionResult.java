// Stand-in for Minecraft's InteractionResult (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public enum InteractionResult {
    ;
}
