// Stand-in for Minecraft's BlockEntityRenderers (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    /** register */
    public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** A new renderer for that type from its registered provider, or null (host lookup). */
    public static BlockEntityRenderer<?> create(BlockEntityType<?> type) {
        BlockEntityRendererProvider<?> p = PROVIDERS.get(type);
        return p == null ? null : p.m_173570_(new BlockEntityRendererProvider.Context());
    }
}
