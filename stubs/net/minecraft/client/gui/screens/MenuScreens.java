// Stand-in for Minecraft's MenuScreens (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui.screens;

public class MenuScreens {
}
