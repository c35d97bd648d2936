// Stand-in for Minecraft's EntityRendererProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174009_(Context context);

    public static class Context {}
}
