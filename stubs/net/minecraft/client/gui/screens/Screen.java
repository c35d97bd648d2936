// Stand-in for Minecraft's Screen (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    /** font */
    protected Font f_96547_;
    /** title */
    protected final Component f_96539_;
    /** width, height */
    public int f_96543_, f_96544_;
    /** passEvents */
    protected boolean f_96546_;

    protected Screen(Component title) { this.f_96539_ = title; }

    /** init(Minecraft, width, height) */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    /** init */
    protected void m_7856_() {}

    /** render: a screen without widgets draws nothing of its own */
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {}

    /** renderBackground */
    public void m_7333_(PoseStack pose) { Recorder.add("background"); }

    /** hasShiftDown: the console holds no keys */
    public static boolean m_96638_() { return false; }
}
