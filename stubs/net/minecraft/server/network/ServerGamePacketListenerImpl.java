// Stand-in for Minecraft's ServerGamePacketListenerImpl (host, not rebuilt): a server player's connection to its client.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.f_9743_ = player; }

    /** send: a block-entity packet reaches the block entity at that position in the client's mirror level. */
    public void m_141995_(Packet<?> packet) {
        if (packet instanceof ClientboundBlockEntityDataPacket p && f_9743_.f_19853_ instanceof ServerLevel sl) {
            Level client = sl.clientMirror;
            BlockEntity be = client == null ? null : client.m_7702_(p.m_131703_());
            if (be != null) be.onDataPacket(null, p);
        }
    }
}
