/*
 * Server-to-client message that shows a flare above an altar. encode writes the position and three
 * float channels in 0..1, and decode reads them in the same order. consume queues work on the
 * client's main thread, gets the world through the proxy, and plays a sound one block above the
 * altar's centre. It then spawns rising coloured flames and grey smoke there.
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
 * A flare of the ritual's colour over the altar, sent when a ritual is found or stops. Colours are
 * 0..1.
 */
public class FlameEffectPacket
{
    BlockPos pos;
    float r, g, b;

    public FlameEffectPacket(BlockPos pos, float r, float g, float b)
    {
        this.pos = pos;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /**
     * Floats cross the wire unscaled, unlike the 0..255 ints of EssenceTransportPacket.
     */
    public static void encode(final FlameEffectPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.pos);
        buffer.writeFloat(object.r).writeFloat(object.g).writeFloat(object.b);
    }

    public static FlameEffectPacket decode(final FriendlyByteBuf buffer)
    {
        // The read order (position, then r, g, b) must match encode.
        return new FlameEffectPacket(buffer.m_130135_(), buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
    }

    public static void consume(final FlameEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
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
                // Adding 1 puts the effect at the top face of the altar block, not its centre.
                double y = packet.pos.m_123342_() + 1;
                double z = packet.pos.m_123343_() + 0.5;
                // The sound plays at full volume with a pitch of 0.75.
                world.m_6263_(ArkaneMagicka.proxy.getPlayer(), x, y, z, SoundEvents.f_11942_,
                        SoundSource.BLOCKS, 1.0f, 0.75f);

                // Rising flames fade from the ritual's colour to a redder one.
                Particles.create(ModParticles.WISP_PARTICLE).setAlpha(0.5f, 0f).setScale(0.375f, 0.125f).setLifetime(30).randomOffset(0.25, 0.125).randomVelocity(1 / 80f, 1 / 40f).addVelocity(0, 1 / 40f, 0).setColor(packet.r, packet.g, packet.b, packet.r * 1.5f, packet.g * 0.5f, packet.b * 0.5f).repeat(world, x, y, z, 12);
                // Four faint grey smoke puffs rise at the same speed and outlast the flames,
                // living 40 ticks against 30.
                Particles.create(ModParticles.SMOKE_PARTICLE).setAlpha(0.25f, 0f).setScale(0.25f, 0.5f).setLifetime(40).randomOffset(0.25, 0.125).addVelocity(0, 1 / 40f, 0).setColor(0.25f, 0.25f, 0.25f).repeat(world, x, y, z, 4);
            }
        });
        // Marked handled at once; the drawing runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
