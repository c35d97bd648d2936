// Stand-in for Minecraft's ListTag (host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

public class ListTag extends java.util.AbstractList<net.minecraft.nbt.Tag> implements net.minecraft.nbt.Tag {
}
