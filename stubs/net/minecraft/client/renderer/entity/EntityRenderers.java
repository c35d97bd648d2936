// Stand-in for Minecraft's EntityRenderers (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    /** register */
    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** A new renderer for that type from its registered provider, or null (host lookup). */
    public static EntityRenderer<?> create(EntityType<?> type) {
        EntityRendererProvider<?> p = PROVIDERS.get(type);
        return p == null ? null : p.m_174009_(new EntityRendererProvider.Context());
    }
}
