// Stand-in for Minecraft's Item; as Forge's, it keeps the client extensions from initializeClient.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.extensions.common.*;

public class Item implements ItemLike {
    final int maxDamage;
    public IClientItemExtensions renderProperties;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
        // Always called here; Forge calls it only on the client.
        initializeClient(extensions -> renderProperties = extensions);
    }

    public Item m_5456_() { return this; }
    public int getMaxStackSize() { return maxDamage > 0 ? 1 : 64; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) { }

    public static class Properties {
        private int maxDamage;

        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
