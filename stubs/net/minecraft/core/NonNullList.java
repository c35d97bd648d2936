// Stand-in for Minecraft's NonNullList (host, not rebuilt): only what this mod calls.
package net.minecraft.core;

public class NonNullList<E> extends java.util.AbstractList<E> {
}
