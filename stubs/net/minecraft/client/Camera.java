// Stand-in for Minecraft's Camera (host, not rebuilt): only what this mod calls.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

/** The console's camera: at the world origin, looking along the default axes. */
public class Camera {
    /** getPosition */
    public Vec3 m_90583_() { return Vec3.f_82478_; }
}
