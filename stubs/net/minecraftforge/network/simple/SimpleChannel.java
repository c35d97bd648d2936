// Stand-in for Forge's SimpleChannel (host, not rebuilt): each packet is encoded to bytes and decoded again on arrival.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    /** The player a packet sent to the server comes from (the console sets it). */
    public static Supplier<ServerPlayer> serverPlayer = () -> null;
    /** Every packet delivered, "channel -> direction: Class", oldest first (the console may print and clear it). */
    public static final List<String> LOG = new ArrayList<>();

    private record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Integer, Message<?>> byId = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> m = new Message<>(id, type, encoder, decoder, handler);
        byId.put(id, m);
        byType.put(type, m);
    }

    /** Server to client. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, NetworkDirection.PLAY_TO_CLIENT); }
    /** Client to server. */
    public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection dir) {
        Message<M> out = (Message<M>) byType.get(message.getClass());
        if (out == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeByte(out.id);
        out.encoder.accept(message, buf);
        Message<Object> in = (Message<Object>) byId.get((int) buf.readByte());
        Object decoded = in.decoder.apply(buf);
        LOG.add(name + " -> " + dir + ": " + in.type.getSimpleName());
        NetworkEvent.Context ctx = new NetworkEvent.Context(dir, dir == NetworkDirection.PLAY_TO_SERVER ? serverPlayer.get() : null);
        in.handler.accept(decoded, () -> ctx);
    }
}
