// Stand-in for Minecraft's ServerPlayer (host, not rebuilt): only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_;

    /** The console's player, standing in that level. */
    public ServerPlayer(ServerLevel level) {
        super(level);
        this.f_8906_ = new ServerGamePacketListenerImpl(this);
    }

    /** travel: the server's player doesn't move itself; its client moves it and reports where it went. */
    @Override public void m_7023_(Vec3 input) {}
}
