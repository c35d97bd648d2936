/*
 * Server-to-client message that shows a burst on an altar when a ritual completes. encode writes
 * the position and three float channels in 0..1, and decode reads them in the same order. consume
 * queues work on the client's main thread, gets the world through the proxy, and plays a sound
 * just above the altar's centre. It then spawns an outward ring of coloured wisps and a few sparks
 * that fall under gravity.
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
 * A burst of the ritual's colour on the altar when a ritual completes. Colours are 0..1.
 */
public class RitualCompletePacket
{
    BlockPos pos;
    float r, g, b;

    public RitualCompletePacket(BlockPos pos, float r, float g, float b)
    {
        this.pos = pos;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public static void encode(final RitualCompletePacket object, FriendlyByteBuf buffer)
    {
        // This layout matches FlameEffectPacket's, but the two stay separate messages with their
        // own ids.
        buffer.m_130064_(object.pos);
        buffer.writeFloat(object.r).writeFloat(object.g).writeFloat(object.b);
    }

    public static RitualCompletePacket decode(final FriendlyByteBuf buffer)
    {
        // The read order (position, then r, g, b) must match encode.
        return new RitualCompletePacket(buffer.m_130135_(), buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
    }

    public static void consume(final RitualCompletePacket packet, Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() ->
        {
            // Only checked when assertions are enabled.
            assert ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT;

            Level world = ArkaneMagicka.proxy.getWorld();
            // With no client world, nothing is played or drawn.
            if (world != null)
            {
                double x = packet.pos.m_123341_() + 0.5;
                double y = packet.pos.m_123342_() + 1;
                double z = packet.pos.m_123343_() + 0.5;
                // A different sound from the flare's, played at full volume with a pitch of 1.25.
                world.m_6263_(ArkaneMagicka.proxy.getPlayer(), x, y, z, SoundEvents.f_11937_,
                        SoundSource.BLOCKS, 1.0f, 1.25f);

                // An outward burst of wisps, then a few falling sparks.
                Particles.create(ModParticles.WISP_PARTICLE).setAlpha(0.75f, 0f).setScale(0.375f, 0.0625f).setLifetime(40).randomOffset(0.125, 0.125).randomVelocity(1 / 20f, 1 / 40f).setColor(packet.r, packet.g, packet.b, packet.r, packet.g * 0.5f, packet.b * 1.5f).repeat(world, x, y, z, 20);
                // Six sparks start with an upward speed of 0.125 and spin. Gravity then brings
                // them down. Their colour goes from boosted green and blue (1.5 and 2 times) to
                // the plain sent colour.
                Particles.create(ModParticles.SPARK_PARTICLE).setAlpha(1.0f, 0f).setScale(0.0625f, 0f).setLifetime(40).randomOffset(0.0625, 0f).randomVelocity(0.125, 0f).addVelocity(0, 0.125, 0).setColor(packet.r, packet.g * 1.5f, packet.b * 2.0f, packet.r, packet.g, packet.b).enableGravity().setSpin(0.4f).repeat(world, x, y, z, 6);
            }
        });
        // Marked handled at once; the drawing runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
