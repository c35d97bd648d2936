/*
 * Defines purified water as an abstract FlowingFluid with a Flowing variant, whose value comes
 * from the f_75948_ state property, and a Source variant returning a fixed 8. The shared base
 * fetches partner fluids, the bucket and the placed CustomLiquidBlock from the ModFluids, ModItems
 * and ModBlocks registry objects on each call. m_6212_ treats the two registered variants as one
 * fluid, m_5804_ converts a fluid state into a block state, and client-only m_7450_ adds random
 * sounds or particles.
 */
package pelvitix.blocks.fluid;

import pelvitix.blocks.CustomLiquidBlock;
import pelvitix.blocks.ModBlocks;
import pelvitix.items.ModItems;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fluids.FluidAttributes;

public abstract class FluidPurifiedWater extends FlowingFluid {

    /**
     * Returns the registered flowing variant, looked up from ModFluids whenever asked.
     */
    @Override
    public Fluid m_5615_() {
        return ModFluids.PURIFIEDWATER_FLOW.get();
    }

    /**
     * Returns the registered Source variant, so Flowing and Source always point at the same pair.
     */
    @Override
    public Fluid m_5613_() {
        return ModFluids.PURIFIEDWATER.get();
    }

    @Override
    public Item m_6859_() {
        return ModItems.PURIFIEDWATER_BUCKET.get();
    }

    /**
     * Uses the purified_water still and flow sprites, which the essence fluids here also reuse,
     * with tint 0xff3ddcff and EPIC rarity.
     */
    protected FluidAttributes createAttributes() {
        return FluidAttributes.builder(
                new ResourceLocation("arkanemagicka", "block/purified_water_still"),
                new ResourceLocation("arkanemagicka", "block/purified_water_flow"))
                .color(0xff3ddcff).density(4).viscosity(1).rarity(Rarity.EPIC).build(this);
    }

    @OnlyIn(Dist.CLIENT)
    public void m_7450_(Level world, BlockPos pos, FluidState state, Random random) {
        // Sound needs both m_76170_() and the f_75947_ property to be false; any other state may
        // only emit particles.
        if (!state.m_76170_() && !state.m_61143_(f_75947_)) {
            if (random.nextInt(64) == 0) {
                // At the block centre with volume nextFloat*0.25+0.75 and pitch nextFloat+0.5;
                // draws of 0.6 and 0.1 give volume 0.9 and pitch 0.6.
                world.m_7785_(pos.m_123341_() + 0.5D,
                        pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D,
                        SoundEvents.f_12540_, SoundSource.BLOCKS, random.nextFloat() * 0.25F + 0.75F,
                        random.nextFloat() + 0.5F, false);
            }
        } else if (random.nextInt(10) == 0) {
            // About one in ten calls spawns f_123768_ at a random point inside the block, with
            // zero velocity.
            world.m_7106_(ParticleTypes.f_123768_, pos.m_123341_() + random.nextFloat(),
                    pos.m_123342_() + random.nextFloat(),
                    pos.m_123343_() + random.nextFloat(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Nullable
    @OnlyIn(Dist.CLIENT)
    public ParticleOptions m_7792_() {
        return ParticleTypes.f_123803_;
    }

    @Override
    protected boolean m_6760_() {
        return true;
    }

    @Override
    protected void m_7456_(LevelAccessor world, BlockPos pos, BlockState state) {
        // The block entity is read only if m_155947_() is true, and Block.m_49892_ is given null
        // otherwise.
        BlockEntity te = state.m_155947_() ? world.m_7702_(pos) : null;
        Block.m_49892_(state, world, pos, te);
    }

    @Override
    public int m_6719_(LevelReader world) {
        return 4;
    }

    public BlockState m_5804_(FluidState state) {
        // Throws ClassCastException if PURIFIEDWATERBLOCK is not a CustomLiquidBlock; the default
        // state gets f_54688_ from m_76092_(state).
        return ((CustomLiquidBlock) ModBlocks.PURIFIEDWATERBLOCK.get()).m_49966_().m_61124_(LiquidBlock.f_54688_,
                m_76092_(state));
    }

    public boolean m_6212_(Fluid fluid) {
        // Identity match against both purified water registry values, so source and flowing count
        // as the same fluid.
        return fluid == ModFluids.PURIFIEDWATER.get() || fluid == ModFluids.PURIFIEDWATER_FLOW.get();
    }

    public int m_6713_(LevelReader world) {
        return 1;
    }

    public int m_6718_(LevelReader world) {
        return 5;
    }

    public boolean m_5486_(FluidState fluidState, BlockGetter world, BlockPos pos, Fluid fluid, Direction dir) {
        // True only toward DOWN, and only when the other fluid is not tagged f_13131_.
        return dir == Direction.DOWN && !fluid.m_76108_(FluidTags.f_13131_);
    }

    protected float m_6752_() {
        return 100.0F;
    }

    public static class Flowing extends FluidPurifiedWater {
        /**
         * f_75948_ is added on top of the inherited properties so that m_7430_ can read it from
         * every Flowing state.
         */
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            builder.m_61104_(new Property[]{f_75948_});
        }

        public int m_7430_(FluidState state) {
            return state.m_61143_(f_75948_);
        }

        public boolean m_7444_(FluidState state) {
            return false;
        }
    }

    public static class Source extends FluidPurifiedWater {
        /**
         * A fixed 8 and true, independent of state, unlike Flowing, which reads f_75948_ and
         * returns false.
         */
        public int m_7430_(FluidState state) {
            return 8;
        }

        public boolean m_7444_(FluidState state) {
            return true;
        }
    }
}
