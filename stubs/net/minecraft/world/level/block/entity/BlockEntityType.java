// Stand-in for Minecraft's BlockEntityType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends net.minecraft.world.level.block.entity.BlockEntity> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.block.entity.BlockEntityType<?>> {
    public interface BlockEntitySupplier<T extends net.minecraft.world.level.block.entity.BlockEntity> { T create(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state); }
    public static class Builder<T extends net.minecraft.world.level.block.entity.BlockEntity> {}
}
