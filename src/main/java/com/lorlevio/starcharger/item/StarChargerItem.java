/*
 * Makes the charger's block item a GeckoLib-animated item with its own tooltip. The constructor
 * registers the item as a synced singleton animatable, and the per-item cache holds its animation
 * state. initializeClient gives the client a renderer that draws the item with the same model
 * files as the block. No animation controllers are registered, so the model renders without
 * running any animation.
 */
package com.lorlevio.starcharger.item;

import com.lorlevio.starcharger.item.client.StarChargerItemRenderer;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StarChargerItem extends BlockItem implements GeoItem {

    /**
     * One cache per item instance, created from this and handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public StarChargerItem(Block pBlock, Item.Properties pProperties) {
        super(pBlock, pProperties);
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private StarChargerItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built lazily on the first request and reused for every later
                // call, so each extension object holds at most one.
                if (renderer == null) renderer = new StarChargerItemRenderer();
                return renderer;
            }
        });
    }

    // --- IMPLEMENTAÇÃO DO TOOLTIP ---
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // When Screen.m_96638_() returns true, the three detail lines are added; otherwise a
        // single composed hint line is added instead.
        if (Screen.m_96638_()) {
            pTooltip.add(Component.m_237113_("Focuses stellar energy to repair your tools and items.").m_130940_(ChatFormatting.GRAY));
            pTooltip.add(Component.m_237113_("Locks the slot and emits light while active.").m_130940_(ChatFormatting.DARK_PURPLE));
            pTooltip.add(Component.m_237113_("Usage: Place a damaged tool and press the CHARGE button.").m_130940_(ChatFormatting.BLUE));
        } else {
            pTooltip.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("[SHIFT]").m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        // Called last, so anything the superclass adds appears below these lines.
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }
}
