// Stand-in for Minecraft's Font (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import net.minecraft.network.chat.Component;

/** Text is recorded, not drawn; every character counts 6 pixels wide. */
public class Font {
    /** lineHeight */
    public final int f_92710_ = 9;

    private int draw(PoseStack pose, String text, float x, float y, int color, boolean shadow) {
        Recorder.add("text \"" + text + "\" at " + GuiComponent.at(pose, x, y) + String.format(" color #%06x", color & 0xFFFFFF) + (shadow ? " shadow" : ""));
        return (int) x + m_92895_(text);
    }

    /** draw */
    public int m_92883_(PoseStack pose, String text, float x, float y, int color) { return draw(pose, text, x, y, color, false); }

    /** draw */
    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) { return draw(pose, text.getString(), x, y, color, false); }

    /** drawShadow */
    public int m_92750_(PoseStack pose, String text, float x, float y, int color) { return draw(pose, text, x, y, color, true); }

    /** drawShadow */
    public int m_92763_(PoseStack pose, Component text, float x, float y, int color) { return draw(pose, text.getString(), x, y, color, true); }

    /** width */
    public int m_92895_(String text) { return text.length() * 6; }

    /** width */
    public int m_92852_(Component text) { return m_92895_(text.getString()); }
}
