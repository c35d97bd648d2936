// Stand-in for Minecraft's GeodeLayerSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

public class GeodeLayerSettings {
    /** Outer radius of each layer, inside out: the filling, the inner layer, the middle layer, the outer layer. */
    public final double filling, innerLayer, middleLayer, outerLayer;

    public GeodeLayerSettings(double filling, double innerLayer, double middleLayer, double outerLayer) {
        this.filling = filling; this.innerLayer = innerLayer; this.middleLayer = middleLayer; this.outerLayer = outerLayer;
    }
}
