// Stand-in for Minecraft's client: holds the current screen in a 427x240 window.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public enum Minecraft {
    INSTANCE;

    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        screen.init(427, 240);
    }
}
