// Stand-in for Minecraft's MaterialColor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

public class MaterialColor {
    public static final MaterialColor NONE = new MaterialColor(0, 0);
    public static final MaterialColor f_76422_ = new MaterialColor(24, 0x7F3FB2);

    /** id, col */
    public final int f_76396_, f_76395_;

    public MaterialColor(int id, int col) { this.f_76396_ = id; this.f_76395_ = col; }
}
