// Stand-in for Minecraft's SoundType (host, not rebuilt): only what this mod calls. Sounds are recorded by name, not played.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56740_ = new SoundType("grass");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_56744_ = new SoundType("glass");
    public static final SoundType f_154654_ = new SoundType("amethyst");
    public static final SoundType f_154655_ = new SoundType("amethyst_cluster");
    public static final SoundType f_154656_ = new SoundType("small_amethyst_bud");
    public static final SoundType f_154657_ = new SoundType("large_amethyst_bud");
    public static final SoundType f_154658_ = new SoundType("medium_amethyst_bud");

    public final String name;

    /**
     * Only a name is held; Minecraft's SoundType also carries volume, pitch and its sound events.
     */
    public SoundType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
