// Stand-in for Minecraft's EntityType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public class EntityType<T extends net.minecraft.world.entity.Entity> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.EntityType<?>> {
    public interface EntityFactory<T extends net.minecraft.world.entity.Entity> { T create(EntityType<T> type, net.minecraft.world.level.Level level); }
    public static class Builder<T extends net.minecraft.world.entity.Entity> {}
}
