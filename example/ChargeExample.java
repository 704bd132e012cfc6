// The host's part: loads the mod as Forge would, makes a world and a player, and plays the charge job.
import com.lorlevio.starcharger.block.*;

import java.nio.file.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.*;

public class ChargeExample {
    public static void main(String[] args) throws Exception {
        // Runs once before any registry object is read, just as the test class does in its
        // BeforeAll step.
        ModLoader.load();
        ModLoader.REGISTRIES.forEach((registry, entries) -> System.out.println(registry.location() + ": " + entries.keySet()));
        ModLoader.TAB_CONTENTS.forEach((tab, items) -> System.out.println("tab " + tab.location() + ": " + items.size() + " item(s)"));

        Minecraft minecraft = new Minecraft();
        BlockPos pos = new BlockPos(0, 64, 0);
        ((BlockItem) ModBlocks.STAR_CHARGER_ITEM.get()).place(minecraft.server, pos);
        ItemStack pickaxe = new ItemStack(new Item(new Item.Properties().durability(250)));
        // Durability 250 with damage 180 leaves 70 uses, so the charge has something to repair.
        pickaxe.m_41721_(180);
        // Inventory slot 0 is the first hotbar slot, which the charger menu shows as slot 28.
        minecraft.serverPlayer.inventory.m_6836_(0, pickaxe);
        // This call opens the charger menu on the server and its screen on the client.
        ModBlocks.STAR_CHARGER.get().m_6227_(minecraft.server.getBlockState(pos), minecraft.server, pos,
                minecraft.serverPlayer, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        // Shift-clicking a damaged tool sends it to the tool slot, menu slot 0.
        minecraft.serverPlayer.f_36096_.shiftClick(minecraft.serverPlayer, 28);
        // Ticking copies the server menu's slots to the client menu, so the screen sees the tool.
        minecraft.tick();
        StarChargerBlockEntity charger = (StarChargerBlockEntity) minecraft.server.m_7702_(pos);
        System.out.println("opened " + minecraft.screen.getClass().getSimpleName() + ", tool damage " + charger.getChargingItem().getDamageValue());
        save(minecraft, "target/star_charger_open.png");

        // The centred 176 by 166 panel starts at (125, 37), so this click is at (88, 52) inside
        // it, the same spot the test clicks to start a charge.
        minecraft.screen.mouseClicked(213, 89);
        // A full charge is 200 ticks: the test reads 25 % progress after 50 ticks, so the tool is
        // thrown by the last one.
        for (int tick = 1; tick <= 200; tick++) {
            minecraft.tick();
            if (tick % 100 == 0) System.out.println("tick " + tick + ": charging " + minecraft.level.getBlockState(pos).m_61143_(StarChargerBlock.CHARGING)
                    + ", light " + minecraft.level.getLightEmission(pos));
            if (tick == 100) save(minecraft, "target/star_charger_charging.png");
        }
        // The thrown tool is the first entity in the server level.
        ItemEntity thrown = (ItemEntity) minecraft.server.entities.get(0);
        System.out.println("thrown: damage " + thrown.item.getDamageValue() + ", y " + thrown.y + ", speed up " + thrown.motionY
                + "; slot empty " + charger.getChargingItem().m_41619_() + "; sounds " + minecraft.server.sounds);
    }

    private static void save(Minecraft minecraft, String file) throws Exception {
        // Same 427 by 240 size the screen was set up with; the saved image is three times larger.
        GuiGraphics graphics = new GuiGraphics(427, 240);
        minecraft.screen.m_88315_(graphics, 0, 0, 0);
        graphics.save(Path.of(file));
    }
}
