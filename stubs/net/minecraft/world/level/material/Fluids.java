// Stand-in for Minecraft's Fluids (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the empty fluid plus water and lava, each in flowing and source forms; suppliers defer
 * reading partner fields that are not yet assigned.
 */
public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = ForgeRegistries.FLUIDS.register("empty", new EmptyFluid());
    /** FLOWING_WATER / WATER */
    public static final FlowingFluid f_76192_ = (FlowingFluid) ForgeRegistries.FLUIDS.register("flowing_water",
            new VanillaFluid.Flowing(() -> Fluids.f_76193_, () -> Fluids.f_76192_, () -> Items.f_42447_, () -> Blocks.f_49990_, 5));
    public static final FlowingFluid f_76193_ = (FlowingFluid) ForgeRegistries.FLUIDS.register("water",
            new VanillaFluid.Source(() -> Fluids.f_76193_, () -> Fluids.f_76192_, () -> Items.f_42447_, () -> Blocks.f_49990_, 5));
    /** FLOWING_LAVA / LAVA */
    public static final FlowingFluid f_76194_ = (FlowingFluid) ForgeRegistries.FLUIDS.register("flowing_lava",
            new VanillaFluid.Flowing(() -> Fluids.f_76195_, () -> Fluids.f_76194_, () -> Items.f_42448_, () -> Blocks.f_49991_, 30));
    public static final FlowingFluid f_76195_ = (FlowingFluid) ForgeRegistries.FLUIDS.register("lava",
            new VanillaFluid.Source(() -> Fluids.f_76195_, () -> Fluids.f_76194_, () -> Items.f_42448_, () -> Blocks.f_49991_, 30));
}
