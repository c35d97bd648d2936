/*
 * Base block entity that keeps a subclass's extra data in step between save, load and network
 * sync. save and m_183515_ both pass the tag through writePacketNBT, while m_142466_ and
 * onDataPacket pass incoming tags to readPacketNBT, so a subclass can override just that pair of
 * empty hooks. sync calls m_6596_ and then sends the whole save output as a TESyncPacket: to the
 * server when the level's f_46443_ is set, otherwise to every player tracking this chunk.
 */
package pelvitix.blocks.tile;

import pelvitix.mod.Networking;
import pelvitix.mod.net.TESyncPacket;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PacketDistributor;

public class TileMod extends BlockEntity {

    public TileMod(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }    

    @Nonnull
    @Override
    public CompoundTag save( CompoundTag compound) {
        // super.save runs first, so writePacketNBT adds its keys after the base fields and wins on
        // any key they share.
        CompoundTag ret = super.save(compound);
        this.writePacketNBT(ret);
        return ret;
    }

    @Override
    @Nonnull
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        this.readPacketNBT(nbt);
    }

    public InteractionResult onActivated(BlockState state, BlockPos pos, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void sync() {
        this.m_6596_();
        if (this.f_58857_.f_46443_) {
            Networking.INSTANCE.sendToServer(new TESyncPacket(this.m_58899_(), this.save(new CompoundTag())));
        } else {
            Networking.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> f_58857_.m_46745_(f_58858_)), new TESyncPacket(this.m_58899_(), this.save(new CompoundTag())));
        }
    }

    public void writePacketNBT( CompoundTag tag) {

    }

    public void readPacketNBT(CompoundTag tag) {}

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet) {
        super.onDataPacket(net, packet);
        this.m_142466_(packet.m_131708_());
        this.readPacketNBT(packet.m_131708_());        
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from this block entity; m_183216_ hands out the same packet.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        // Returns the full save output, hook fields included, on a fresh tag.
        return this.save(new CompoundTag());
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Hook fields are written before super.m_183515_, the reverse of save, where the base
        // class writes first.
        this.writePacketNBT(tag);
        super.m_183515_(tag);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public Packet m_183216_() {
        return this.getUpdatePacket();
    }
}
