// Stand-in for GeckoLib's GeoBone (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

/** A bone of a .geo.json model, in pixels: pivot, rotation (radians), cubes, children. */
public class GeoBone {
    public GeoBone parent;
    public final List<GeoBone> childBones = new ArrayList<>();
    /** Each cube as x1, y1, z1, x2, y2, z2. */
    public final List<float[]> cubes = new ArrayList<>();
    public String name;
    public float pivotX, pivotY, pivotZ, rotationX, rotationY, rotationZ;
    public boolean isHidden, childBonesAreHiddenToo;

    public String getName() { return name; }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
        childBonesAreHiddenToo = hidden;
    }
}
