// Stand-in for Patchouli's IComponentRenderContext (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.api;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;

public interface IComponentRenderContext {
    Screen getGui();

    Font getFont();

    void renderItemStack(PoseStack ms, int x, int y, int mouseX, int mouseY, ItemStack stack);

    int getTicksInBook();
}
