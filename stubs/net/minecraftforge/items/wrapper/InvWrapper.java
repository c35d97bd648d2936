// Stand-in for Forge's InvWrapper (host, not rebuilt): only what this mod calls.
package net.minecraftforge.items.wrapper;

public class InvWrapper {
}
