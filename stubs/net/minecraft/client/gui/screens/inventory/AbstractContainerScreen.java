// Stand-in for Minecraft's AbstractContainerScreen (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    /** imageWidth, imageHeight */
    protected int f_97726_ = 176, f_97727_ = 166;
    /** titleLabelX, titleLabelY, inventoryLabelX, inventoryLabelY */
    protected int f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = 166 - 94;
    /** menu */
    protected final T f_97732_;
    /** playerInventoryTitle */
    protected final Component f_169604_;
    /** leftPos, topPos */
    protected int f_97735_, f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = new TranslatableComponent("container.inventory");
        this.f_96546_ = true;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /** render: background, then the slots' items, then the labels in the panel's frame */
    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        m_7286_(pose, partialTicks, mouseX, mouseY);
        super.m_6305_(pose, mouseX, mouseY, partialTicks);
        // Slot contents are only recorded here, with their screen position, while the game draws
        // each item and also the hover highlight and the carried stack.
        for (int i = 0; i < f_97732_.f_38839_.size(); i++) {
            Slot slot = f_97732_.f_38839_.get(i);
            ItemStack stack = slot.m_7993_();
            if (!stack.m_41619_())
                Recorder.add("slot " + i + " " + stack.m_41720_().getRegistryName() + " x" + stack.m_41613_() + " at "
                    + (f_97735_ + slot.f_40220_) + " " + (f_97736_ + slot.f_40221_));
        }
        pose.m_85836_();
        pose.m_85837_(f_97735_, f_97736_, 0);
        m_7027_(pose, mouseX, mouseY);
        pose.m_85849_();
    }

    /** renderBg */
    protected abstract void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY);

    /** renderLabels */
    protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
        f_96547_.m_92889_(pose, f_96539_, f_97728_, f_97729_, 0x404040);
        f_96547_.m_92889_(pose, f_169604_, f_97730_, f_97731_, 0x404040);
    }

    /** renderTooltip: only for a hovered slot, and the console's mouse hovers none */
    protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {}
}
