/*
 * Sends a block entity's update packet to the players that the server chunk map returns for the
 * chunk holding that block, so their clients receive its new data.
 */
package pelvitix.mod;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class VanillaPacketDispatcher
{
    public static void dispatchTEToNearbyPlayers(BlockEntity tile)
    {
        // Client-side levels are skipped, so a call there does nothing.
        if(tile.m_58904_() instanceof ServerLevel)
        {
            ServerChunkCache chunkProvider = ((ServerLevel) tile.m_58904_()).m_7726_();
            ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) tile.m_183216_();

            // A block entity that gives no update packet sends nothing.
            if(packet != null)
            {
                BlockPos pos = tile.m_58899_();
                chunkProvider.f_8325_.m_183262_(new ChunkPos(pos), false).forEach(e -> e.f_8906_.m_141995_(packet));
            }
        }
    }
}
