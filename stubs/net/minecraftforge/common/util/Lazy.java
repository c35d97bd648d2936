// Stand-in for Forge's Lazy (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.util;

public interface Lazy<T> extends java.util.function.Supplier<T> {
}
