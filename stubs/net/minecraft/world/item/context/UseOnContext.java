// Stand-in for Minecraft's UseOnContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.context;

public class UseOnContext {
}
