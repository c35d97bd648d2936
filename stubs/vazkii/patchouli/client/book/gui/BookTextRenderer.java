// Stand-in for Patchouli's BookTextRenderer (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.client.book.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class BookTextRenderer {
    private final GuiBook gui;
    private final Component text;
    private final int x, y;

    public BookTextRenderer(GuiBook gui, Component text, int x, int y) {
        this.gui = gui;
        this.text = text;
        this.x = x;
        this.y = y;
    }

    public void render(PoseStack ms, int mouseX, int mouseY) { gui.getFont().m_92889_(ms, text, x, y, 0x000000); }
}
