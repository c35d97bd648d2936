// Stand-in for Minecraft's SoundEvent (host, not rebuilt): only what this mod calls.
package net.minecraft.sounds;

public class SoundEvent {
}
