// Stand-in for Minecraft's TextComponent (host, not rebuilt): only what this mod calls.
package net.minecraft.network.chat;

public class TextComponent implements net.minecraft.network.chat.Component {
}
