// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176, f_97727_ = 166;
    protected final T f_97732_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        f_97732_ = menu;
    }

    public T getMenu() { return f_97732_; }
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) { } // draws no labels

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) { } // draws no tooltips

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        for (Slot slot : f_97732_.f_38839_) {
            int x = (f_96543_ - f_97726_) / 2 + slot.x + 4, y = (f_96544_ - f_97727_) / 2 + slot.y + 4;
            // An occupied slot shows as a plain blue square instead of the item's icon as in the
            // game.
            if (slot.m_6657_()) graphics.m_280509_(x, y, x + 8, y + 8, 0xFF3A6EA5);
        }
        m_280003_(graphics, mouseX, mouseY);
    }
}
