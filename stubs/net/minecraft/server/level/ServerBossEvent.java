// Stand-in for Minecraft's ServerBossEvent (host, not rebuilt): records its players and progress.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;

public class ServerBossEvent extends net.minecraft.world.BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    /**
     * Sends no packet and skips a hidden bar, unlike the game, which records the player anyway.
     */
    public void m_6543_(ServerPlayer player) { if (visible) players.add(player); }
    public void m_6539_(ServerPlayer player) { players.remove(player); }
}
