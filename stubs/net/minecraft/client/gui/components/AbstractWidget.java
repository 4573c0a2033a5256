// Stand-in for Minecraft's AbstractWidget: a widget at a position, drawn as its text.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {
    public int x;
    public int y;
    public String text = "";
}
