// Stand-in for Minecraft's BlockEntityRendererProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    public static class Context {}
}
