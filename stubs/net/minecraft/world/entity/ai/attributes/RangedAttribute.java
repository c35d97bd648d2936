// Stand-in for Minecraft's RangedAttribute (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minValue, maxValue;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        this.minValue = min;
        this.maxValue = max;
        if (min > max || defaultValue < min || defaultValue > max) throw new IllegalArgumentException("Bad range for " + descriptionId);
    }

    @Override public double m_6740_(double value) { return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value)); }
}
