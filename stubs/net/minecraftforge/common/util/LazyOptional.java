// Stand-in for Forge's LazyOptional (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
}
