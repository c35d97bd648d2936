// Stand-in for Forge's EntityRenderersEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {
    /** Fired on the mod bus: each renderer provider given here is kept for its type. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            EntityRenderers.m_174036_(type, provider);
        }
    }

    /** Fired on the mod bus once the renderers exist, for adding layers to them. */
    public static class AddLayers extends EntityRenderersEvent {}
}
