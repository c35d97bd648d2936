// Stand-in for Forge's EntityRenderersEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

public class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {
    public static class RegisterRenderers extends EntityRenderersEvent {}
    public static class AddLayers extends EntityRenderersEvent {}
}
