// Stand-in for Minecraft's InventoryScreen (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui.screens.inventory;

public class InventoryScreen {
}
