// Stand-in for Patchouli's GuiBook (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.client.book.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import vazkii.patchouli.api.IComponentRenderContext;

/** The open book: the context its page components draw through (each draw recorded). */
public class GuiBook extends Screen implements IComponentRenderContext {
    public int ticksInBook;

    public GuiBook(Component title) { super(title); }

    @Override public Screen getGui() { return this; }

    @Override public Font getFont() { return f_96547_; }

    @Override
    public void renderItemStack(PoseStack ms, int x, int y, int mouseX, int mouseY, ItemStack stack) {
        if (stack == null || stack.m_41619_()) return;
        float[] p = ms.m_85850_().m_85861_().apply(x, y, 0);
        Recorder.add("item " + stack.m_41720_().getRegistryName() + " x" + stack.m_41613_() + " at " + Recorder.num(p[0]) + " " + Recorder.num(p[1]));
    }

    @Override public int getTicksInBook() { return ticksInBook; }
}
