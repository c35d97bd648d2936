/*
 * Defines an air essence fluid on top of FlowingFluid, with Source and Flowing subclasses that
 * differ only in the amount they report and in whether a state counts as a source. The shared base
 * links both variants to each other through ModFluids, to the AIRESSENCE_BUCKET item and to the
 * AIRESSENCEBLOCK block, so those registry entries must exist before these methods are called.
 * Client-only hooks add occasional sound or particles, and the remaining overrides return fixed
 * values that ignore the level passed in.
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
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fluids.FluidAttributes;

public abstract class FluidAirEssence extends FlowingFluid {
    @Override
    public Fluid m_5615_() {
        // Returns the flowing entry, while m_5613_ returns the source entry; both are looked up
        // from ModFluids on every call.
        return ModFluids.AIRESSENCE_FLOW.get();
    }

    @Override
    public Fluid m_5613_() {
        return ModFluids.AIRESSENCE.get();
    }

    @Override
    public Item m_6859_() {
        return ModItems.AIRESSENCE_BUCKET.get();
    }

    @Override
    protected FluidAttributes createAttributes() {
        // Uses the same still and flowing texture paths as the earth essence fluid, so only the
        // colour value tells the two apart; density 4 and viscosity 1 go straight to the attribute
        // builder.
        return FluidAttributes.builder(new ResourceLocation("arkanemagicka", "block/purified_water_still"), new ResourceLocation("arkanemagicka", "block/purified_water_flow"))
                .color(0xFFEDEACB)
                .density(4).viscosity(1).rarity(Rarity.EPIC)
                .build(this);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7450_(Level worldIn, BlockPos pos, FluidState state, Random rand) {
        // The sound branch runs only for a state that is not m_76170_ and whose f_75947_ property
        // is false; every other state goes to the particle branch.
        if (!state.m_76170_() && !state.m_61143_(f_75947_)) {
            // One chance in 64 plays the sound at the block centre with volume 0.75 to 1.0 and
            // pitch 0.5 to 1.5; on the other 63 nothing happens, since a miss here does not fall
            // through to the else.
            if (rand.nextInt(64) == 0) {
                worldIn.m_7785_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, SoundEvents.f_12540_, SoundSource.BLOCKS, rand.nextFloat() * 0.25F + 0.75F, rand.nextFloat() + 0.5F, false);
            }
        } else if (rand.nextInt(10) == 0) {
            // One chance in 10 spawns the particle at a random point inside the block cell with
            // zero velocity; for example, x 4 plus a roll of 0.5 gives 4.5.
            worldIn.m_7106_(ParticleTypes.f_123768_, (double) ((float) pos.m_123341_() + rand.nextFloat()), (double) ((float) pos.m_123342_() + rand.nextFloat()), (double) ((float) pos.m_123343_() + rand.nextFloat()), 0.0D, 0.0D, 0.0D);
        }
    }

    @Nullable
    @OnlyIn(Dist.CLIENT)
    @Override
    public ParticleOptions m_7792_() {
        return ParticleTypes.f_123803_;
    }

    @Override
    protected boolean m_6760_() {
        return true;
    }

    @Override
    protected void m_7456_(LevelAccessor worldIn, BlockPos pos, BlockState state) {
        // The block entity is looked up only when m_155947_ reports that the state has one;
        // otherwise null is passed on.
        BlockEntity blockEntity = state.m_155947_() ? worldIn.m_7702_(pos) : null;
        // Drop the replaced block's resources
        Block.m_49892_(state, worldIn, pos, blockEntity);
    }

    /**
     * m_6719_, m_6713_ and m_6718_ return 4, 1 and 5 regardless of the level they are given.
     */
    @Override
    public int m_6719_(LevelReader world) {
        return 4;
    }

    @Override
    public BlockState m_5804_(FluidState state) {
        // Casts the registered block to CustomLiquidBlock, so any other block type under
        // AIRESSENCEBLOCK fails here with a ClassCastException; f_54688_ is set from m_76092_ of
        // the fluid state.
        return ((CustomLiquidBlock) ModBlocks.AIRESSENCEBLOCK.get()).m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
    }

    @Override
    public boolean m_6212_(Fluid fluidIn) {
        // Accepts both the source and flowing entries, so the two variants match each other as one
        // fluid.
        return fluidIn == ModFluids.AIRESSENCE.get() || fluidIn == ModFluids.AIRESSENCE_FLOW.get();
    }

    @Override
    public int m_6713_(LevelReader world) {
        return 1;
    }

    @Override
    public int m_6718_(LevelReader worldReader) {
        return 5;
    }

    @Override
    public boolean m_5486_(FluidState fluidState, BlockGetter world, BlockPos pos, Fluid fluid, Direction direction) {
        // True only for DOWN and only when the other fluid is outside the f_13131_ tag; every
        // sideways or upward case gives false.
        return direction == Direction.DOWN && !fluid.m_76108_(FluidTags.f_13131_);
    }

    @Override
    protected float m_6752_() {
        return 100.0F;
    }

    /**
     * Flowing reports the value of f_75948_, which exists in its states only because m_7180_ adds
     * it, so those two overrides must change together.
     */
    public static class Flowing extends FluidAirEssence {
        @Override
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Calling super first keeps the base properties in the definition before f_75948_ is
            // appended.
            builder.m_61104_(f_75948_);
        }

        @Override
        public int m_7430_(FluidState state) {
            return state.m_61143_(f_75948_);
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return false;
        }
    }

    public static class Source extends FluidAirEssence {
        @Override
        public int m_7430_(FluidState state) {
            // Source always reports 8, and it is the only variant whose m_7444_ returns true.
            return 8;
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }
}
