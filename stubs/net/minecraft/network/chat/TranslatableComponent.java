// Stand-in for Minecraft's TranslatableComponent (host, not rebuilt): only what this mod calls.
package net.minecraft.network.chat;

public class TranslatableComponent implements net.minecraft.network.chat.Component {
}
