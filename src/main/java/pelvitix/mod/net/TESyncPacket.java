package pelvitix.mod.net;

import pelvitix.mod.ArkaneMagicka;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries a block entity's saved tag; on the client it is loaded into the block entity at pos.
 */
public class TESyncPacket
{
    BlockPos pos;
    CompoundTag tag;

    public TESyncPacket(BlockPos pos, CompoundTag tag)
    {
        this.pos = pos;
        this.tag = tag;
    }

    public static void encode(final TESyncPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.pos);
        buffer.m_130079_(object.tag);
    }

    public static TESyncPacket decode(final FriendlyByteBuf buffer)
    {
        return new TESyncPacket(buffer.m_130135_(), buffer.m_130260_());
    }

    public static void consume(final TESyncPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() ->
        {
            Level world = ArkaneMagicka.proxy.getWorld();
            // Skipped when there is no client level, or nothing stands at pos there.
            if (world != null)
            {
                BlockEntity tile = world.m_7702_(packet.pos);
                if (tile != null)
                {
                    tile.m_142466_(packet.tag);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
