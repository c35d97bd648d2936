// Stand-in for Forge's IItemHandlerModifiable (host, not rebuilt): only what this mod calls.
package net.minecraftforge.items;

public interface IItemHandlerModifiable extends IItemHandler {
}
