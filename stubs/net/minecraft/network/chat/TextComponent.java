// Stand-in for Minecraft's TextComponent (host, not rebuilt): only what this mod calls.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
    private final String text;

    public TextComponent(String text) { this.text = text; }

    @Override protected String contents() { return text; }
    @Override public boolean equals(Object o) { return o instanceof TextComponent t && t.text.equals(text) && t.siblings.equals(siblings); }
    @Override public int hashCode() { return text.hashCode(); }
}
