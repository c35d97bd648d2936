// Stand-in for Minecraft's BlockBehaviour (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.block.Block> {
    public static class Properties {}
}
