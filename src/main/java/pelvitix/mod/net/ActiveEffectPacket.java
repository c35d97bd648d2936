/*
 * Carries a block position and an RGB colour from server to client and plays a start effect there:
 * a sound and two bursts of wisp particles tinted by the colour. encode and decode are the codec
 * pair for the network channel, and consume runs the effect on the client's main thread, taking
 * the world and player from the proxy.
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

public class ActiveEffectPacket
{
    BlockPos pos;
    float r, g, b;

    public ActiveEffectPacket(BlockPos pos, float r, float g, float b)
    {
        this.pos = pos;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public static void encode(final ActiveEffectPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.pos);
        // Field order here must match decode: position first, then r, g and b.
        buffer.writeFloat(object.r).writeFloat(object.g).writeFloat(object.b);
    }

    public static ActiveEffectPacket decode(final FriendlyByteBuf buffer)
    {
        // Java evaluates arguments left to right, so the three floats are read back as r, g and b
        // in that order.
        return new ActiveEffectPacket(buffer.m_130135_(), buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
    }

    public static void consume(final ActiveEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() ->
        {
            assert ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT;

            Level world = ArkaneMagicka.proxy.getWorld();
            // The proxy returns null on a dedicated server and when no client world is loaded, so
            // nothing happens then.
            if (world != null)
            {
                BlockPos pos = packet.pos;
                double x = pos.m_123341_() + 0.5;
                // Centred on the block in x and z, and one block below it.
                double y = pos.m_123342_() - 1;
                double z = pos.m_123343_() + 0.5;
                world.m_6263_(ArkaneMagicka.proxy.getPlayer(), x, y, z, SoundEvents.f_11942_,
                        SoundSource.BLOCKS, 1.0f, 1.0f);

                Particles.create(ModParticles.WISP_PARTICLE).setAlpha(0.75f, 0.0f).setScale(0.5f, 0.25f).setLifetime(20).randomOffset(0.5, 0.125).randomVelocity(1 / 160f, 3 / 160f).addVelocity(0, 1 / 160f, 0).setColor(packet.r, packet.g, packet.b, packet.r, packet.g * 0.5f, packet.b * 1.5f).repeat(world, x, y, z, 10);
                // A second burst of 2 or 3 small falling sparks whose colour moves from a boosted
                // green and blue back to the given colour.
                Particles.create(ModParticles.WISP_PARTICLE).setAlpha(1.0f, 0.0f).setScale(0.0625f, 0f).setLifetime(40).randomOffset(0.0625, 0f).randomVelocity(0.125, 0f).addVelocity(0, 0.125, 0).setColor(packet.r, packet.g * 1.5f, packet.b * 2.0f, packet.r, packet.g, packet.b).enableGravity().setSpin(0.4f).repeat(world, x, y, z, world.f_46441_.nextInt(2) + 2);
            }

        });
        // Marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
