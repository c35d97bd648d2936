/*
 * Holds twelve fluid registrations under the arkanemagicka namespace in one DeferredRegister, a
 * source and a flowing entry for each of six fluids. Each RegistryObject wraps a supplier that
 * builds its fluid only when the register runs, and the fluid classes in this package read these
 * fields back through get() to find their partner variant, bucket and block. Those methods
 * therefore depend on registration having completed.
 */
package pelvitix.blocks.fluid;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluids {

    /**
     * Until FLUIDS is registered with the mod event bus and the registry event fires, none of the
     * suppliers below run and the fields hold no fluid.
     */
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "arkanemagicka");

    /**
     * A new Flowing instance is built per supplier call; FluidPurifiedWater compares against
     * PURIFIEDWATER_FLOW.get() by identity, so only the registered instance counts as purified
     * water.
     */
    public static final RegistryObject<FlowingFluid> PURIFIEDWATER_FLOW = FLUIDS.register("purified_water_flow",
            () -> new FluidPurifiedWater.Flowing());

    public static final RegistryObject<FlowingFluid> PURIFIEDWATER = FLUIDS.register("purified_water",
            () -> new FluidPurifiedWater.Source());

    /**
     * Field names and registry names are independent; the fluid classes refer to the fields, so
     * renaming one means updating the matching class.
     */
    public static final RegistryObject<FlowingFluid> ENDERESSENCE = FLUIDS.register("ender_essence",
            () -> new FluidEnderEssence.Source());

    public static final RegistryObject<FlowingFluid> ENDERESSENCE_FLOW = FLUIDS.register("ender_essence_flow",
            () -> new FluidEnderEssence.Flowing());

    public static final RegistryObject<FlowingFluid> FIREESSENCE = FLUIDS.register("fire_essence",
            () -> new FluidFireEssence.Source());

    public static final RegistryObject<FlowingFluid> FIREESSENCE_FLOW = FLUIDS.register("fire_essence_flow",
            () -> new FluidFireEssence.Flowing());

    public static final RegistryObject<FlowingFluid> EARTHESSENCE = FLUIDS.register("earth_essence",
            () -> new FluidEarthEssence.Source());

    public static final RegistryObject<FlowingFluid> EARTHESSENCE_FLOW = FLUIDS.register("earth_essence_flow",
            () -> new FluidEarthEssence.Flowing());

    public static final RegistryObject<FlowingFluid> AIRESSENCE = FLUIDS.register("air_essence",
            () -> new FluidAirEssence.Source());

    public static final RegistryObject<FlowingFluid> AIRESSENCE_FLOW = FLUIDS.register("air_essence_flow",
            () -> new FluidAirEssence.Flowing());

    public static final RegistryObject<FlowingFluid> LIGHTESSENCE = FLUIDS.register("light_essence",
            () -> new FluidLightEssence.Source());

    public static final RegistryObject<FlowingFluid> LIGHTESSENCE_FLOW = FLUIDS.register("light_essence_flow",
            () -> new FluidLightEssence.Flowing());

    public static final RegistryObject<FlowingFluid> DARKESSENCE = FLUIDS.register("dark_essence",
            () -> new FluidDarkEssence.Source());

    public static final RegistryObject<FlowingFluid> DARKESSENCE_FLOW = FLUIDS.register("dark_essence_flow",
            () -> new FluidDarkEssence.Flowing());
}
