// Stand-in for Minecraft's FlyingMoveControl (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.control;

public class FlyingMoveControl extends net.minecraft.world.entity.ai.control.MoveControl {
}
