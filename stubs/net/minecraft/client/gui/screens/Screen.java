// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {

    public final Component title;
    public final List<AbstractWidget> widgets = new ArrayList<>();
    public Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    public Screen(Component title) {
        this.title = title;
    }

    public void init(int width, int height) {
        f_96547_ = new Font();
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() { }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int x, int y, float delta) {
        for (AbstractWidget w : widgets)
            g.m_280488_(f_96547_, "[" + w.text + "]", w.x, w.y, 0xFFFFFF);
    }

    public void m_280273_(GuiGraphics g) { }

    /**
     * Does nothing here, while Minecraft's onClose closes the screen by setting it to null.
     */
    public void m_7379_() { }
}
