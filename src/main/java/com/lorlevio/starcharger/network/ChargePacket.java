/*
 * Carries a block position from client to server to ask the charger there to start charging.
 * toBytes writes the position, and the buffer constructor reads it back. handle defers its work
 * with enqueueWork. Charging starts only if the sender's open menu is a StarChargerMenu for
 * exactly this position, that menu is still valid for the player, a charger block entity stands
 * there, and slot 0 holds a non-empty stack that passes the tool test.
 */
package com.lorlevio.starcharger.network;

import com.lorlevio.starcharger.block.StarChargerBlockEntity;
import com.lorlevio.starcharger.menu.StarChargerMenu;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ChargePacket {
    private final BlockPos pos;

    public ChargePacket(BlockPos pos) {
        this.pos = pos;
    }

    public ChargePacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
    }

    public BlockPos getPos() {
        return pos;
    }

    public static void handle(ChargePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                Level level = player.m_9236_();
                BlockPos pos = msg.getPos();
                AbstractContainerMenu openMenu = player.f_36096_;

                if (openMenu instanceof StarChargerMenu menu
                        && pos != null
                        && pos.equals(menu.getBlockPos())
                        && menu.m_6875_(player)) {
                    BlockEntity targetEntity = level.m_7702_(pos);

                    if (targetEntity instanceof StarChargerBlockEntity entity) {
                        ItemStack tool = menu.m_38853_(0).m_7993_();

                        if (!tool.m_41619_() && tool.m_41763_() && tool.m_41768_()) {
                            entity.startCharging(player);
                        }
                    }
                }
            }
        });
        // Marked handled at once, outside the queued task, whether or not the checks pass later.
        ctx.get().setPacketHandled(true);
    }
}
