/*
 * Draws the charger GUI without a background texture: a bevelled grey panel, slot frames cut from
 * the vanilla inventory texture, and a progress bar fed by getScaledProgress. The CHARGE button
 * sends a ChargePacket for the menu's block position when the tool slot holds an item, and plays
 * two sounds locally. The server repeats its own checks, so the button only decides whether to
 * ask. Panel, button and bar all share one centred origin, derived from the 176 by 166 size set in
 * the constructor.
 */
package com.lorlevio.starcharger.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.lorlevio.starcharger.menu.StarChargerMenu;
import com.lorlevio.starcharger.network.ChargePacket;
import com.lorlevio.starcharger.network.ModMessages;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class StarChargerScreen extends AbstractContainerScreen<StarChargerMenu> {

    private static final ResourceLocation INVENTORY_TEXTURE =
            new ResourceLocation("minecraft", "textures/gui/container/inventory.png");

    public StarChargerScreen(StarChargerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Tamanho padrão de inventário do Minecraft
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centres the panel; on a 427-wide screen, x = (427 - 176) / 2 = 125 by integer division.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        this.m_142416_(Button.m_253074_(
                        Component.m_237113_("⚡ CHARGE").m_130940_(ChatFormatting.WHITE).m_130940_(ChatFormatting.BOLD),
                        (button) -> {
                            // Checks only that slot 0 holds an item; the sounds play even if the
                            // server later refuses to charge.
                            if (this.f_97732_.m_38853_(0).m_6657_()) {
                                ModMessages.sendToServer(new ChargePacket(this.f_97732_.getBlockPos()));
                                if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                                    this.f_96541_.f_91074_.m_5496_(SoundEvents.f_12275_, 0.5F, 2.0F);
                                    this.f_96541_.f_91074_.m_5496_(SoundEvents.f_11736_, 1.0F, 1.5F);
                                }
                            }
                        })
                .m_252987_(x + 38, y + 42, 100, 20)
                .m_257505_(Tooltip.m_257550_(Component.m_237113_("✨ Insert broken tool in top slot and click!").m_130940_(ChatFormatting.GRAY)))
                .m_253136_());
    }

    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // Sem labels nativas de título ou de inventário.
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // Fundo do painel com bordas claras e escuras
        guiGraphics.m_280509_(x, y, x + this.f_97726_, y + this.f_97727_, 0xFFC6C6C6);
        // The edges must be drawn after the fill, or the fill would cover them.
        guiGraphics.m_280509_(x, y, x + this.f_97726_, y + 1, 0xFFFFFFFF);
        guiGraphics.m_280509_(x, y, x + 1, y + this.f_97727_, 0xFFFFFFFF);
        guiGraphics.m_280509_(x + this.f_97726_ - 1, y, x + this.f_97726_, y + this.f_97727_, 0xFF555555);
        guiGraphics.m_280509_(x, y + this.f_97727_ - 1, x + this.f_97726_, y + this.f_97727_, 0xFF555555);

        // Slot Vanilla bonito no local da ferramenta
        guiGraphics.m_280218_(INVENTORY_TEXTURE, x + 79, y + 19, 7, 83, 18, 18);

        // Barra de Progresso
        int barX = x + 38;
        int barY = y + 68;
        int barWidth = 100;
        int barHeight = 4;
        // A black rectangle one pixel larger on each side frames the dark track. The bar shares
        // the button's x and 100-pixel width and sits 6 pixels below the button's bottom edge.
        guiGraphics.m_280509_(barX - 1, barY - 1, barX + barWidth + 1, barY + barHeight + 1, 0xFF000000);
        guiGraphics.m_280509_(barX, barY, barX + barWidth, barY + barHeight, 0xFF222222);

        float progress = this.f_97732_.getScaledProgress();
        // The cast truncates: progress 0.25 fills 25 pixels, and anything under 0.01 gives 0, so
        // no fill is drawn.
        int currentProgressWidth = (int) (progress * barWidth);
        if (currentProgressWidth > 0) {
            guiGraphics.m_280509_(barX, barY, barX + currentProgressWidth, barY + barHeight, 0xFF9900FF);
            // A lighter one-pixel strip along the top of the fill.
            guiGraphics.m_280509_(barX, barY, barX + currentProgressWidth, barY + 1, 0xFFCC66FF);
        }

        // 👉 DESENHANDO OS SLOTS DO INVENTÁRIO (Casinhas Estilo Vanilla)
        // Os slots são do menu; aqui só se pinta o fundo deles:

        // Inventário principal (3 linhas de 9 slots)
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Each frame is drawn one pixel up and left of its menu slot position (8 + j * 18,
                // 84 + i * 18), so the 18-pixel frame surrounds the 16-pixel item area.
                guiGraphics.m_280218_(INVENTORY_TEXTURE, x + 7 + j * 18, y + 83 + i * 18, 7, 83, 18, 18);
            }
        }

        // Barra de atalho / hotbar (1 linha de 9 slots)
        for (int j = 0; j < 9; ++j) {
            // The hotbar frames use the same offset, since those slots sit at y 142.
            guiGraphics.m_280218_(INVENTORY_TEXTURE, x + 7 + j * 18, y + 141, 7, 83, 18, 18);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // Order matters: each call paints over the earlier ones, so m_280273_ lies underneath and
        // m_280072_ lands on top of what super draws.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
