// Stand-in for Minecraft's EditBox: text kept to its filter and max length.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {

    private int maxLength = 32;
    private Predicate<String> filter = s -> true;

    /**
     * Ignores the font, width, height and message.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
    }

    public void m_94144_(String value) {
        if (filter.test(value))
            text = value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    public void m_94199_(int length) {
        maxLength = length;
    }

    public void m_94153_(Predicate<String> filter) {
        this.filter = filter;
    }

    public String m_94155_() {
        return text;
    }
}
