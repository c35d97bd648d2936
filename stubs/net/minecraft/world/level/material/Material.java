// Stand-in for Minecraft's Material (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

/**
 * Materials here carry only liquid, solid and replaceable flags plus a name for toString; unlike
 * Minecraft's Material, they hold no map colour, flammability or push reaction.
 */
public class Material {
    public static final Material f_76296_ = new Material("air", false, false, true);
    public static final Material f_76300_ = new Material("plant", false, false, false);
    public static final Material f_76305_ = new Material("water", true, false, true);
    public static final Material LAVA = new Material("lava", true, false, true);
    public static final Material FIRE = new Material("fire", false, false, true);
    public static final Material DECORATION = new Material("decoration", false, false, false);
    public static final Material CLAY = new Material("clay", false, true, false);
    public static final Material DIRT = new Material("dirt", false, true, false);
    public static final Material GRASS = new Material("grass", false, true, false);
    public static final Material ICE = new Material("ice", false, true, false);
    public static final Material SAND = new Material("sand", false, true, false);
    public static final Material f_76320_ = new Material("wood", false, true, false);
    public static final Material f_76272_ = new Material("wool", false, true, false);
    public static final Material EXPLOSIVE = new Material("explosive", false, true, false);
    public static final Material f_76274_ = new Material("leaves", false, true, false);
    public static final Material f_76275_ = new Material("glass", false, true, false);
    public static final Material f_76278_ = new Material("stone", false, true, false);
    public static final Material f_76279_ = new Material("metal", false, true, false);
    public static final Material f_164531_ = new Material("amethyst", false, true, false);

    private final String name;
    private final boolean liquid, solid, replaceable;

    public Material(String name, boolean liquid, boolean solid, boolean replaceable) {
        this.name = name;
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    /** isSolid */
    public boolean m_76333_() { return solid; }
    /** isReplaceable */
    public boolean m_76336_() { return replaceable; }

    @Override public String toString() { return name; }
}
