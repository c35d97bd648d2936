// Stand-in for Minecraft's BlockEntityType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> extends net.minecraftforge.registries.ForgeRegistryEntry<BlockEntityType<?>> {
    public static final BlockEntityType<ChestBlockEntity> CHEST = vanilla("chest", ChestBlockEntity::new, () -> Blocks.f_50087_);
    public static final BlockEntityType<FurnaceBlockEntity> FURNACE = vanilla("furnace", FurnaceBlockEntity::new, () -> Blocks.f_50094_);

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    private static <T extends BlockEntity> BlockEntityType<T> vanilla(String id, BlockEntitySupplier<T> factory, Supplier<Block> block) {
        BlockEntityType<T> type = new BlockEntityType<>(factory, null) {
            @Override public boolean m_155262_(BlockState state) { return state.m_60713_(block.get()); }
        };
        ForgeRegistries.BLOCK_ENTITIES.register(id, type);
        return type;
    }

    /** isValid */
    public boolean m_155262_(BlockState state) { return validBlocks.contains(state.m_60734_()); }

    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }

    public static class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            // Set.of throws on a block given twice, whereas Minecraft's builder copies the array
            // into an immutable set that drops repeats.
            return new Builder<>(factory, Set.of(blocks));
        }

        /** build (the data fixer type is unused) */
        public BlockEntityType<T> m_58966_(Object dataFixerType) { return new BlockEntityType<>(factory, validBlocks); }
    }
}
