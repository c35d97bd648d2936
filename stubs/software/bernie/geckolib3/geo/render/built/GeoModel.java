// Stand-in for GeckoLib's GeoModel (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Holds only the top-level bones, unlike GeckoLib's GeoModel, which also carries the model's
 * properties.
 */
public class GeoModel {
    public final List<GeoBone> topLevelBones = new ArrayList<>();

    public Optional<GeoBone> getBone(String name) { return find(topLevelBones, name); }

    private static Optional<GeoBone> find(List<GeoBone> bones, String name) {
        for (GeoBone b : bones) {
            if (b.name.equals(name)) return Optional.of(b);
            Optional<GeoBone> c = find(b.childBones, name);
            if (c.isPresent()) return c;
        }
        return Optional.empty();
    }
}
