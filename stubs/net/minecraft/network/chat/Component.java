// Stand-in for Minecraft's Component (host, not rebuilt): only what this mod calls.
package net.minecraft.network.chat;

public interface Component {
    /** The plain text, translations and arguments filled in. */
    String getString();
}
