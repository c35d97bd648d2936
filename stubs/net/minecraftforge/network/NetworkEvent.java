// Stand-in for Forge's NetworkEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
    /** What a packet handler is told: which way it came and, towards the server, who sent it. */
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private boolean handled;

        public Context(NetworkDirection direction, ServerPlayer sender) { this.direction = direction; this.sender = sender; }

        /** Runs the work now: the stand-in has one thread. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }
        public NetworkDirection getDirection() { return direction; }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
    }
}
