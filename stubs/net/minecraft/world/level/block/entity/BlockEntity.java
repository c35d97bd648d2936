// Stand-in for Minecraft's BlockEntity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    /** Forge's IForgeBlockEntity.INFINITE_EXTENT_AABB */
    public static final AABB INFINITE_EXTENT_AABB = new AABB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

    private final BlockEntityType<?> type;
    /** level */
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean removed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    /** getLevel / setLevel */
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level level) { this.f_58857_ = level; }
    /** getBlockPos */
    public BlockPos m_58899_() { return f_58858_; }
    /** getBlockState / setBlockState */
    public BlockState m_58900_() { return blockState; }
    public void m_155250_(BlockState state) { this.blockState = state; }
    /** getType */
    public BlockEntityType<?> m_58903_() { return type; }
    /** isRemoved / setRemoved / clearRemoved */
    public boolean m_58901_() { return removed; }
    public void m_7651_() { removed = true; invalidateCaps(); }
    public void m_6339_() { removed = false; }
    /** setChanged: nothing to mark in the stand-in's level (saved data is read straight from the block entity) */
    public void m_6596_() {}

    /** load */
    public void m_142466_(CompoundTag tag) {}
    /** saveAdditional */
    protected void m_183515_(CompoundTag tag) {}
    /** 1.18.1's save(CompoundTag): id and position, then saveAdditional, into the given tag */
    public CompoundTag save(CompoundTag tag) {
        m_183515_(tag);
        if (type.getRegistryName() != null) tag.m_128359_("id", type.getRegistryName().toString());
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }
    /** saveWithFullMetadata: what a save file (and the console's data command) holds */
    public CompoundTag m_187481_() { return save(new CompoundTag()); }
    /** saveWithoutMetadata */
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** getUpdateTag: what the client gets with the chunk */
    public CompoundTag m_5995_() { return new CompoundTag(); }
    /** getUpdatePacket: the host asks this one */
    public Packet<?> m_183216_() { return getUpdatePacket(); }
    /** The 1.18.1 callers' name for it. */
    public ClientboundBlockEntityDataPacket getUpdatePacket() { return null; }
    /** Forge: an update packet arrived on the client */
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) m_142466_(tag);
    }

    /** Forge capabilities: none unless the block entity offers some */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
    /** Forge: the block entity is removed; the holders it handed out go empty */
    public void invalidateCaps() {}

    /** Forge: the box the renderer culls by */
    public AABB getRenderBoundingBox() { return new AABB(f_58858_.m_123341_() - 1, f_58858_.m_123342_() - 1, f_58858_.m_123343_() - 1, f_58858_.m_123341_() + 2, f_58858_.m_123342_() + 2, f_58858_.m_123343_() + 2); }
}
