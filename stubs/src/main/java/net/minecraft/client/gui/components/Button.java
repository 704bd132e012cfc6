// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button {
    private final Component message;
    private final OnPress onPress;
    private Tooltip tooltip;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void onPress() { onPress.onPress(this); }

    /**
     * Draws a flat grey box and label that never change with hover and never show the tooltip,
     * unlike the game's textured button.
     */
    public void render(GuiGraphics graphics) {
        graphics.m_280509_(x, y, x + width, y + height, 0xFF000000);
        graphics.m_280509_(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF6F6F6F);
        graphics.drawCenteredString(message.getString(), x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        public Builder m_257505_(Tooltip tooltip) { button.tooltip = tooltip; return this; }
        public Button m_253136_() { return button; }

        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }
    }
}
