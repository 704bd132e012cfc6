// Stand-in for Minecraft's CreativeModeTab and Forge's builder().
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private Supplier<ItemStack> icon;
    private Component title;
    private DisplayItemsGenerator displayItems;

    public static Builder builder() { return new Builder(new CreativeModeTab()); }
    public Component getDisplayName() { return title; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Runs the generator on every call; Minecraft builds the list once and caches it.
        displayItems.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public record ItemDisplayParameters() {
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    public record Builder(CreativeModeTab tab) {
        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { tab.displayItems = displayItems; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
