// Stand-in for Minecraft's Camera (host, not rebuilt): only what this mod calls.
package net.minecraft.client;

import com.mojang.math.Quaternion;
import net.minecraft.world.phys.Vec3;

/** The console's camera: at the world origin, looking along the default axes. */
public class Camera {
    /** getPosition */
    public Vec3 m_90583_() { return Vec3.f_82478_; }

    /** rotation */
    public Quaternion m_90591_() { return new Quaternion(Quaternion.f_80118_); }
}
