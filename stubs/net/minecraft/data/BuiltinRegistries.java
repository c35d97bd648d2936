// Stand-in for Minecraft's BuiltinRegistries (host, not rebuilt): only what this mod calls.
package net.minecraft.data;

public class BuiltinRegistries {
}
