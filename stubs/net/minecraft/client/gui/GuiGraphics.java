// Stand-in for Minecraft's renderer: prints each text and its position.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {

    public void m_280653_(Font font, Component text, int x, int y, int colour) {
        m_280488_(font, text.getString(), x, y, colour);
    }

    public void m_280430_(Font font, Component text, int x, int y, int colour) {
        m_280488_(font, text.getString(), x, y, colour);
    }

    public void m_280488_(Font font, String text, int x, int y, int colour) {
        // Prints the text instead of drawing it, and ignores colour.
        System.out.println("at " + x + "," + y + ": " + text);
    }
}
