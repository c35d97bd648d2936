// Stand-in for Minecraft's Entity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public abstract class Entity extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.Entity> implements net.minecraft.world.Nameable {
    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
    public enum MovementEmission { NONE, SOUNDS, EVENTS, ALL }
}
