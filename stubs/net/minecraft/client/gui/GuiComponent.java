// Stand-in for Minecraft's GuiComponent (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    static String at(PoseStack pose, float x, float y) {
        float[] p = pose.m_85850_().m_85861_().apply(x, y, 0);
        return Recorder.num(p[0]) + " " + Recorder.num(p[1]);
    }

    /** blit: a w×h piece of the current shader texture from (u, v) */
    public static void m_93228_(PoseStack pose, int x, int y, int u, int v, int w, int h) {
        Recorder.add("blit " + RenderSystem.shaderTextures[0] + " at " + at(pose, x, y) + " size " + w + " " + h + " from " + u + " " + v);
    }

    /** fill */
    public static void m_93172_(PoseStack pose, int x1, int y1, int x2, int y2, int color) {
        Recorder.add("fill " + at(pose, x1, y1) + " to " + at(pose, x2, y2) + " color " + String.format("#%08x", color));
    }

    /** drawString */
    public static void m_93236_(PoseStack pose, Font font, String text, int x, int y, int color) { font.m_92750_(pose, text, x, y, color); }

    /** drawString */
    public static void m_93243_(PoseStack pose, Font font, Component text, int x, int y, int color) { font.m_92763_(pose, text, x, y, color); }

    /** drawCenteredString */
    public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color) {
        font.m_92750_(pose, text, x - font.m_92895_(text) / 2f, y, color);
    }

    /** drawCenteredString */
    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int color) {
        m_93208_(pose, font, text.getString(), x, y, color);
    }
}
