// Stand-in for Patchouli's GuiBook (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.client.book.gui;

public class GuiBook {
}
