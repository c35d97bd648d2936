// Stand-in for Minecraft's DifficultyInstance (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

/** The local difficulty handed to finalizeSpawn; the mod only passes it on. */
public class DifficultyInstance {
}
