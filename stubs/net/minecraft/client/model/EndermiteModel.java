// Stand-in for Minecraft's EndermiteModel (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model;

public class EndermiteModel<T extends net.minecraft.world.entity.Entity> {
}
