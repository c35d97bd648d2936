// Stand-in for Minecraft's DifficultyInstance (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public class DifficultyInstance {
}
