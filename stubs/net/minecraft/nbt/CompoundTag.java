// Stand-in for Minecraft's CompoundTag (host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

public class CompoundTag implements net.minecraft.nbt.Tag {
}
