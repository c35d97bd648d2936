// Stand-in for Forge's FluidStack (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);

    private final Fluid fluid;
    private int amount;
    private CompoundTag tag;

    /**
     * No check here for a null or unregistered fluid; Forge's constructor rejects both with an
     * IllegalArgumentException.
     */
    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }
    public FluidStack(Fluid fluid, int amount, CompoundTag tag) {
        this(fluid, amount);
        if (tag != null) this.tag = tag.m_6426_();
    }
    public FluidStack(FluidStack stack, int amount) { this(stack.getFluid(), amount, stack.tag); }

    /** The fluid, or the empty fluid when nothing is held. */
    public final Fluid getFluid() { return isEmpty() ? Fluids.f_76191_ : fluid; }
    public final Fluid getRawFluid() { return fluid; }
    public boolean isEmpty() { return fluid == Fluids.f_76191_ || amount <= 0; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public void grow(int amount) { this.amount += amount; }
    public void shrink(int amount) { this.amount -= amount; }
    public FluidStack copy() { return new FluidStack(getFluid(), amount, tag); }
    /** Same fluid and same tag (amounts may differ). */
    public boolean isFluidEqual(FluidStack other) {
        return getFluid() == other.getFluid() && java.util.Objects.equals(tag, other.tag);
    }
    public String getTranslationKey() { return getFluid().getAttributes().getTranslationKey(); }

    public CompoundTag writeToNBT(CompoundTag nbt) {
        // A fluid with no registry name is written as the string null here, where Forge's toString
        // call would throw.
        nbt.m_128359_("FluidName", String.valueOf(getFluid().getRegistryName()));
        nbt.m_128405_("Amount", amount);
        if (tag != null) nbt.m_128365_("Tag", tag.m_6426_());
        return nbt;
    }
    public static FluidStack loadFluidStackFromNBT(CompoundTag nbt) {
        if (nbt == null || !nbt.m_128425_("FluidName", 8)) return EMPTY;
        Fluid fluid = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(nbt.m_128461_("FluidName")));
        if (fluid == null || fluid == Fluids.f_76191_) return EMPTY;
        FluidStack stack = new FluidStack(fluid, nbt.m_128451_("Amount"));
        if (nbt.m_128425_("Tag", 10)) stack.tag = nbt.m_128469_("Tag");
        return stack;
    }

    @Override public String toString() { return getAmount() + " " + getFluid().getRegistryName(); }
}
