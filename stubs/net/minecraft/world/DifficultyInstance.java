// Stand-in for Minecraft's DifficultyInstance (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public class DifficultyInstance {
    private final float effectiveDifficulty;

    /** Host: the local difficulty as one number (normal difficulty, fresh chunk: 1.5). */
    public DifficultyInstance(float effectiveDifficulty) { this.effectiveDifficulty = effectiveDifficulty; }

    public float m_19056_() { return effectiveDifficulty; }
}
