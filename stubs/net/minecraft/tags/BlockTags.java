// Stand-in for Minecraft's BlockTags (host, not rebuilt): only what this mod calls.
package net.minecraft.tags;

public class BlockTags {
}
