// Stand-in for Minecraft's Fluid (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.fluids.FluidAttributes;

public abstract class Fluid extends net.minecraftforge.registries.ForgeRegistryEntry<Fluid> {
    /** stateDefinition */
    protected final StateDefinition<Fluid, FluidState> f_76104_;
    private FluidState defaultState;
    private FluidAttributes attributes;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        m_7180_(builder);
        f_76104_ = builder.create(FluidState::new);
        m_76142_(f_76104_.m_61090_());
    }

    /** createFluidStateDefinition */
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {}
    /** registerDefaultState */
    protected final void m_76142_(FluidState state) { defaultState = state; }
    /** defaultFluidState */
    public final FluidState m_76145_() { return defaultState; }

    /** getBucket */
    public abstract Item m_6859_();
    /** isSame */
    public boolean m_6212_(Fluid fluid) { return fluid == this; }
    /** is(tag) */
    public boolean m_76108_(Tag<Fluid> tag) { return tag.m_8110_(this); }
    /** isSource */
    public abstract boolean m_7444_(FluidState state);
    /** getAmount */
    public abstract int m_7430_(FluidState state);
    /** canBeReplacedWith */
    public abstract boolean m_5486_(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction);
    /** createLegacyBlock */
    protected abstract BlockState m_5804_(FluidState state);
    /** getTickDelay */
    public abstract int m_6719_(LevelReader level);
    /** getExplosionResistance */
    protected abstract float m_6752_();
    /** isEmpty */
    protected boolean m_6759_() { return false; }
    /** animateTick (client looks) */
    public void m_7450_(Level level, BlockPos pos, FluidState state, Random random) {}
    /** getDripParticle */
    public ParticleOptions m_7792_() { return null; }

    /** Forge: this fluid's attributes, made once */
    protected FluidAttributes createAttributes() {
        // Every fluid gets the same default attributes here. Forge instead gives vanilla empty,
        // water and lava their own attributes, and throws for any other fluid that doesn't
        // override this method.
        return FluidAttributes.builder(null, null).build(this);
    }
    public final FluidAttributes getAttributes() {
        if (attributes == null) attributes = createAttributes();
        return attributes;
    }

    @Override public String toString() { return "Fluid{" + getRegistryName() + "}"; }
}
