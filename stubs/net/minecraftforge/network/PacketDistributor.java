// Stand-in for Forge's PacketDistributor (host, not rebuilt): only what this mod calls.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.world.level.chunk.LevelChunk;

public class PacketDistributor<T> {
    /** Players tracking the chunk: in single-player, the one client. */
    public static final PacketDistributor<LevelChunk> TRACKING_CHUNK = new PacketDistributor<>("tracking_chunk");

    private final String name;

    private PacketDistributor(String name) { this.name = name; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(name, input.get()); }

    /** Where a packet goes; the stand-in's only client receives every one. */
    public record PacketTarget(String distributor, Object argument) {}
}
