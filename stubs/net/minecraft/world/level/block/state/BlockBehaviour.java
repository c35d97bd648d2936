// Stand-in for Minecraft's BlockBehaviour (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.server.ServerLifecycleHooks;

public abstract class BlockBehaviour extends net.minecraftforge.registries.ForgeRegistryEntry<Block> {
    /** material */
    protected final Material f_60439_;
    /** hasCollision */
    protected final boolean f_60443_;
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
        this.f_60439_ = properties.material;
        this.f_60443_ = properties.hasCollision;
    }

    /** use */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }
    /** getShape */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }
    /** getCollisionShape */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60443_ ? state.m_60651_(level, pos, context) : Shapes.m_83040_();
    }
    /** getInteractionShape */
    public VoxelShape m_6079_(BlockState state, BlockGetter level, BlockPos pos) { return Shapes.m_83040_(); }
    /** getRenderShape */
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    /** onPlace */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}
    /** onRemove: the block entity goes when the block changes */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }
    /** randomTick */
    public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) { m_7458_(state, level, pos, random); }
    /** tick (scheduled) */
    public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {}
    /** isRandomlyTicking */
    public boolean m_6724_(BlockState state) { return properties.isRandomlyTicking; }
    /** getFluidState */
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
    /** rotate */
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    /** getMenuProvider */
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }
    /** canSurvive */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    /** updateShape: the state after a neighbour changed */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { return state; }

    /** getDrops: the block's loot table when its JSON is on the classpath, otherwise its own item. */
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        if (properties.noDrops) return List.of();
        ResourceLocation id = getRegistryName();
        if (id != null && BlockBehaviour.class.getResource("/data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json") != null) {
            // The context carries no block state and requires no parameters, unlike Minecraft,
            // which adds the block state and builds it for the block parameter set.
            LootContext ctx = builder.m_78975_(new LootContextParamSet.Builder().m_81405_());
            return ServerLifecycleHooks.getCurrentServer().m_129898_().m_79217_(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_())).m_79129_(ctx);
        }
        // A block without a loot table JSON on the classpath drops its own item here; in Minecraft
        // a missing table drops nothing.
        ItemStack own = new ItemStack((Block) this);
        return own.m_41619_() ? List.of() : List.of(own);
    }

    public static class Properties {
        public Material material;
        /**
         * of(material) leaves this at MaterialColor.NONE, where Minecraft's of(material) takes the
         * material's own color.
         */
        public MaterialColor color;
        public float destroyTime, explosionResistance;
        public SoundType soundType = SoundType.f_56742_;
        public boolean hasCollision = true, canOcclude = true, isRandomlyTicking, noDrops, requiresCorrectToolForDrops;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        /**
         * Every predicate here defaults to true; in Minecraft the redstone, suffocation and view
         * tests default to a full-block collision check (suffocation and view also need a
         * motion-blocking material), and spawning needs a sturdy top face and light emission below
         * 14.
         */
        public StateArgumentPredicate<EntityType<?>> isValidSpawn = (s, l, p, e) -> true;
        public StatePredicate isRedstoneConductor = (s, l, p) -> true, isSuffocating = (s, l, p) -> true, isViewBlocking = (s, l, p) -> true;

        private Properties(Material material, MaterialColor color) { this.material = material; this.color = color; }

        /** of(material) */
        public static Properties m_60939_(Material material) { return new Properties(material, MaterialColor.NONE); }
        /** of(material, color) */
        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(material, color); }
        /** copy(block) */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties o = block.properties, p = new Properties(o.material, o.color);
            p.destroyTime = o.destroyTime; p.explosionResistance = o.explosionResistance; p.soundType = o.soundType;
            p.hasCollision = o.hasCollision; p.canOcclude = o.canOcclude; p.isRandomlyTicking = o.isRandomlyTicking;
            p.noDrops = o.noDrops; p.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops; p.lightEmission = o.lightEmission;
            p.isValidSpawn = o.isValidSpawn; p.isRedstoneConductor = o.isRedstoneConductor; p.isSuffocating = o.isSuffocating; p.isViewBlocking = o.isViewBlocking;
            return p;
        }
        /** strength(destroyTime, explosionResistance) */
        public Properties m_60913_(float destroyTime, float resistance) { this.destroyTime = destroyTime; this.explosionResistance = Math.max(0, resistance); return this; }
        /** strength(both) */
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        /** instabreak */
        public Properties m_60966_() { return m_60978_(0); }
        /** sound */
        public Properties m_60918_(SoundType sound) { this.soundType = sound; return this; }
        /** noCollission */
        public Properties m_60910_() { this.hasCollision = false; this.canOcclude = false; return this; }
        /** noOcclusion */
        public Properties m_60955_() { this.canOcclude = false; return this; }
        /** randomTicks */
        public Properties m_60977_() { this.isRandomlyTicking = true; return this; }
        /** noDrops */
        public Properties m_60993_() { this.noDrops = true; return this; }
        /** requiresCorrectToolForDrops */
        public Properties m_60999_() { this.requiresCorrectToolForDrops = true; return this; }
        /** lightLevel */
        public Properties m_60953_(ToIntFunction<BlockState> light) { this.lightEmission = light; return this; }
        /** isValidSpawn */
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> p) { this.isValidSpawn = p; return this; }
        /** isRedstoneConductor */
        public Properties m_60924_(StatePredicate p) { this.isRedstoneConductor = p; return this; }
        /** isSuffocating */
        public Properties m_60960_(StatePredicate p) { this.isSuffocating = p; return this; }
        /** isViewBlocking */
        public Properties m_60971_(StatePredicate p) { this.isViewBlocking = p; return this; }
    }

    public interface StateArgumentPredicate<A> { boolean test(BlockState state, BlockGetter level, BlockPos pos, A arg); }
    public interface StatePredicate { boolean test(BlockState state, BlockGetter level, BlockPos pos); }
}
