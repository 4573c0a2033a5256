// Stand-in for Minecraft's Button; it is also its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {

    private Consumer<Button> onPress;

    public static Button m_253074_(Component label, Consumer<Button> onPress) {
        Button button = new Button();
        button.text = label.getString();
        button.onPress = onPress;
        return button;
    }

    public Button m_252794_(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /**
     * Ignores width and height, where Minecraft's builder stores the size.
     */
    public Button m_253046_(int width, int height) {
        return this;
    }

    public Button m_253136_() {
        return this;
    }

    public void press() {
        onPress.accept(this);
    }
}
