// Stand-in for Minecraft's client with its integrated server: a server level mirrored to a client level, a player on each, the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Minecraft {
    public static Minecraft instance;
    public final Level level = new Level(null);
    public final Level server = new Level(level);
    public final Player f_91074_ = new Player(level);
    public final ServerPlayer serverPlayer = new ServerPlayer(server);
    public Screen screen;

    public Minecraft() { instance = this; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(this, 427, 240);
    }

    public void tick() {
        server.tick();
        level.tick();
        AbstractContainerMenu from = serverPlayer.f_36096_, to = f_91074_.f_36096_;
        if (from != null && to != null && from.containerId == to.containerId) {
            for (int i = 0; i < from.f_38839_.size(); i++) to.m_38853_(i).m_5852_(from.m_38853_(i).m_7993_().m_41777_());
        }
    }
}
