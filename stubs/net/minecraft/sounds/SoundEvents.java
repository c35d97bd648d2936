// Stand-in for Minecraft's SoundEvents (host, not rebuilt): only what this mod calls.
package net.minecraft.sounds;

public class SoundEvents {
}
