/*
 * Server-to-client message that shows essence flowing between two blocks. encode writes the source
 * position, the target position and three int channels, and decode reads them back in the same
 * order. consume queues work on the client's main thread. That work gets the world through the
 * proxy, plays a sound at the source block's centre, and spawns a wisp stream toward the target
 * and a loose cloud at the source.
 */
package pelvitix.mod.net;

import pelvitix.mod.ArkaneMagicka;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/**
 * Draws essence flowing from one block to another. Colour channels are sent as 0..255.
 */
public class EssenceTransportPacket
{
    /**
     * from is where the particles start and the sound plays; to is the point the line wisps travel
     * to.
     */
    BlockPos from, to;
    int r, g, b;

    public EssenceTransportPacket(BlockPos from, BlockPos to, int r, int g, int b)
    {
        this.from = from;
        this.to = to;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public static void encode(final EssenceTransportPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.from);
        buffer.m_130064_(object.to);
        // Each channel is written as a full 4-byte int in r, g, b order, and decode must read them
        // in that same order.
        buffer.writeInt(object.r).writeInt(object.g).writeInt(object.b);
    }

    public static EssenceTransportPacket decode(final FriendlyByteBuf buffer)
    {
        // Java evaluates arguments left to right, so the first position read becomes from and the
        // second becomes to, matching encode.
        return new EssenceTransportPacket(buffer.m_130135_(), buffer.m_130135_(), buffer.readInt(), buffer.readInt(), buffer.readInt());
    }

    public static void consume(final EssenceTransportPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() ->
        {
            // Only checked when assertions are enabled; otherwise the direction is not verified.
            assert ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT;

            Level world = ArkaneMagicka.proxy.getWorld();
            // With no client world, the packet draws nothing.
            if (world != null)
            {
                double x = packet.from.m_123341_() + 0.5;
                double y = packet.from.m_123342_() + 0.5;
                double z = packet.from.m_123343_() + 0.5;
                // Scales the 0..255 channels to the 0..1 range the particles use. For example,
                // 255, 128, 0 becomes 1.0, about 0.502, and 0.0.
                float r = packet.r / 255f, g = packet.g / 255f, b = packet.b / 255f;
                world.m_6263_(ArkaneMagicka.proxy.getPlayer(), x, y, z, SoundEvents.f_11942_,
                        SoundSource.BLOCKS, 0.5f, 1.5f);

                // A line wisp reads its velocity as the point it travels to.
                Particles.create(ModParticles.LINE_WISP_PARTICLE).setAlpha(0.5f, 0f).setScale(0.25f, 0.125f).setLifetime(15).randomOffset(0.125, 0.125).addVelocity(packet.to.m_123341_() + 0.5, packet.to.m_123342_() + 0.5, packet.to.m_123343_() + 0.5).setColor(r, g, b, r, g * 0.5f, b * 1.5f).repeat(world, x, y, z, 8);
                // Six short-lived wisps with small random drift surround the source.
                Particles.create(ModParticles.WISP_PARTICLE).setAlpha(0.5f, 0f).setScale(0.25f, 0.0625f).setLifetime(20).randomOffset(0.25, 0.25).randomVelocity(1 / 80f, 1 / 80f).setColor(r, g, b).repeat(world, x, y, z, 6);
            }
        });
        // The packet is marked handled at once, while the queued drawing runs later on the main
        // thread.
        ctx.get().setPacketHandled(true);
    }
}
