// Stand-in for Minecraft's ChunkMap (host, not rebuilt): which players see which chunk.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;

public class ChunkMap {
    /** View distance in chunks. */
    public int viewDistance = 10;
    private final ServerLevel level;

    public ChunkMap(ServerLevel level) { this.level = level; }

    /** getPlayers(chunk, onlyOnEdge): the server players whose view holds the chunk */
    public List<ServerPlayer> m_183262_(ChunkPos chunk, boolean onlyOnEdge) {
        List<ServerPlayer> out = new ArrayList<>();
        for (Player p : level.m_6907_()) {
            if (!(p instanceof ServerPlayer sp)) continue;
            ChunkPos at = new ChunkPos(sp.m_142538_());
            int d = Math.max(Math.abs(at.f_45578_ - chunk.f_45578_), Math.abs(at.f_45579_ - chunk.f_45579_));
            if (onlyOnEdge ? d == viewDistance : d <= viewDistance) out.add(sp);
        }
        return out;
    }
}
