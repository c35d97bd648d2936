/*
 * Sets up the mod's single SimpleChannel on the client and server. Each message registers static
 * encode, decode and consume methods, and its id comes from a counter incremented once per
 * registration. sendToTracking delivers a message to the players who track the chunk containing a
 * block.
 */
package pelvitix.mod;

import pelvitix.mod.net.ActiveEffectPacket;
import pelvitix.mod.net.EssenceTransportPacket;
import pelvitix.mod.net.FlameEffectPacket;
import pelvitix.mod.net.RitualCompletePacket;
import pelvitix.mod.net.StopEffectPacket;
import pelvitix.mod.net.TESyncPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel. registerMessages must run once (common setup) before anything is sent;
 * ids follow the order of registration, so both sides must register in the same order.
 */
public class Networking {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance predicates compare the peer's version with "1", so a client and server
     * accept each other only when their strings are equal. Change the string when a packet's byte
     * layout changes.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("arkanemagicka", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    /**
     * Next free message id. After registerMessages the six messages hold ids 0 to 5 and the
     * counter stands at 6.
     */
    private static int id = 0;

    public static void registerMessages() {
        // The order of these calls fixes the ids: TESyncPacket gets 0 and EssenceTransportPacket
        // gets 5. Inserting a message in the middle shifts every later id, so new messages belong
        // at the end.
        INSTANCE.registerMessage(id++, TESyncPacket.class, TESyncPacket::encode, TESyncPacket::decode, TESyncPacket::consume);
        INSTANCE.registerMessage(id++, ActiveEffectPacket.class, ActiveEffectPacket::encode, ActiveEffectPacket::decode, ActiveEffectPacket::consume);
        INSTANCE.registerMessage(id++, StopEffectPacket.class, StopEffectPacket::encode, StopEffectPacket::decode, StopEffectPacket::consume);
        INSTANCE.registerMessage(id++, FlameEffectPacket.class, FlameEffectPacket::encode, FlameEffectPacket::decode, FlameEffectPacket::consume);
        INSTANCE.registerMessage(id++, RitualCompletePacket.class, RitualCompletePacket::encode, RitualCompletePacket::decode, RitualCompletePacket::consume);
        INSTANCE.registerMessage(id++, EssenceTransportPacket.class, EssenceTransportPacket::encode, EssenceTransportPacket::decode, EssenceTransportPacket::consume);
    }

    /**
     * Sends to every player tracking the chunk that holds pos.
     */
    public static void sendToTracking(Level world, BlockPos pos, Object msg) {
        // The chunk is looked up from pos when the message is sent. Players not tracking that
        // chunk receive nothing.
        INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> world.m_46745_(pos)), msg);
    }
}
