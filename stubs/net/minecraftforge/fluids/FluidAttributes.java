// Stand-in for Forge's FluidAttributes (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.material.Fluid;

public class FluidAttributes {
    public static final int BUCKET_VOLUME = 1000;

    private final ResourceLocation stillTexture, flowingTexture;
    private final int color, density, viscosity, luminosity, temperature;
    private final Rarity rarity;
    private final Fluid fluid;

    protected FluidAttributes(Builder b, Fluid fluid) {
        this.stillTexture = b.stillTexture;
        this.flowingTexture = b.flowingTexture;
        this.color = b.color;
        this.density = b.density;
        this.viscosity = b.viscosity;
        this.luminosity = b.luminosity;
        this.temperature = b.temperature;
        this.rarity = b.rarity;
        this.fluid = fluid;
    }

    public static Builder builder(ResourceLocation still, ResourceLocation flowing) { return new Builder(still, flowing); }

    public ResourceLocation getStillTexture() { return stillTexture; }
    public ResourceLocation getStillTexture(FluidStack stack) { return stillTexture; }
    public int getColor() { return color; }
    public int getColor(FluidStack stack) { return color; }
    /**
     * Forge's builder can set this key; here it always comes from the registry name, or
     * fluid.unknown without one.
     */
    public String getTranslationKey() {
        ResourceLocation id = fluid.getRegistryName();
        return id == null ? "fluid.unknown" : "fluid." + id.m_135827_() + "." + id.m_135815_();
    }

    public static class Builder {
        private final ResourceLocation stillTexture, flowingTexture;
        /**
         * Forge's builder also has luminosity and temperature setters; here none exist, so these
         * stay at 0 and 300.
         */
        private int color = 0xFFFFFFFF, density = 1000, viscosity = 1000, luminosity, temperature = 300;
        private Rarity rarity = Rarity.COMMON;

        protected Builder(ResourceLocation still, ResourceLocation flowing) { this.stillTexture = still; this.flowingTexture = flowing; }

        public Builder color(int color) { this.color = color; return this; }
        public Builder density(int density) { this.density = density; return this; }
        public Builder viscosity(int viscosity) { this.viscosity = viscosity; return this; }
        public Builder rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public FluidAttributes build(Fluid fluid) { return new FluidAttributes(this, fluid); }
    }
}
