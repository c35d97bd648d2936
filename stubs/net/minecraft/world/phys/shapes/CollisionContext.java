// Stand-in for Minecraft's CollisionContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
