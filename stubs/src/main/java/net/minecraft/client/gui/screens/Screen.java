// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public class Screen {
    public static boolean shiftDown;
    protected final Component title;
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;
    private final List<Button> buttons = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    /**
     * Reads a settable flag; the game polls the shift keys instead.
     */
    public static boolean m_96638_() { return shiftDown; }
    protected void m_7856_() { }
    protected <T extends Button> T m_142416_(T button) { buttons.add(button); return button; }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { buttons.forEach(button -> button.render(graphics)); }
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

    public final void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        buttons.clear();
        m_7856_();
    }

    public void mouseClicked(double mouseX, double mouseY) {
        // Presses every button under the point, with no mouse-button check and no click sound,
        // unlike the game.
        for (Button button : List.copyOf(buttons)) if (button.isMouseOver(mouseX, mouseY)) button.onPress();
    }
}
