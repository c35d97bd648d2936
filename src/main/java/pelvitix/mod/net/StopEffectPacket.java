/*
 * Carries only a block position from server to client and plays a stop effect there: a sound and
 * one burst of faint grey wisp particles above the block. encode writes the position, decode reads
 * it back, and consume queues the effect onto the client's main thread, doing nothing when the
 * proxy has no world.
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

public class StopEffectPacket
{
    BlockPos pos;

    public StopEffectPacket(BlockPos pos)
    {
        this.pos = pos;
    }

    public static void encode(final StopEffectPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.pos);
    }

    public static StopEffectPacket decode(final FriendlyByteBuf buffer)
    {
        return new StopEffectPacket(buffer.m_130135_());
    }

    public static void consume(final StopEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() ->
        {
            assert ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT;

            Level world = ArkaneMagicka.proxy.getWorld();
            if (world != null)
            {
                BlockPos pos = packet.pos;
                double x = pos.m_123341_() + 0.5;
                // Centred on the block in x and z, and one block above it.
                double y = pos.m_123342_() + 1;
                double z = pos.m_123343_() + 0.5;
                world.m_6263_(ArkaneMagicka.proxy.getPlayer(), x, y, z, SoundEvents.f_11937_,
                        SoundSource.BLOCKS, 1.0f, 1.0f);

                // Ten wisps, each lasting 80 ticks, with alpha going from 0.125 to 0 and the grey
                // going from 0.5 to 0.25.
                Particles.create(ModParticles.WISP_PARTICLE).setAlpha(0.125f, 0f).setScale(0.3125f, 0.125f).setLifetime(80).randomOffset(0.375, 0.125).randomVelocity(1 / 80f, 1 / 80f).setColor(0.5f, 0.5f, 0.5f, 0.25f, 0.25f, 0.25f).repeat(world, x, y, z, 10);
            }

        });
        // Marked handled at once; the queued effect runs later.
        ctx.get().setPacketHandled(true);
    }
}
