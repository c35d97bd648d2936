// Stand-in for Minecraft's FriendlyByteBuf (host, not rebuilt): only what this mod calls, over netty's ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    /** Plain host: an empty growing buffer. */
    public FriendlyByteBuf() { this(Unpooled.buffer()); }

    public FriendlyByteBuf writeInt(int v) { buf.writeInt(v); return this; }
    public int readInt() { return buf.readInt(); }
    public FriendlyByteBuf writeFloat(float v) { buf.writeFloat(v); return this; }
    public float readFloat() { return buf.readFloat(); }
    public FriendlyByteBuf writeBoolean(boolean v) { buf.writeBoolean(v); return this; }
    public boolean readBoolean() { return buf.readBoolean(); }
    public FriendlyByteBuf writeByte(int v) { buf.writeByte(v); return this; }
    public byte readByte() { return buf.readByte(); }
    public FriendlyByteBuf writeLong(long v) { buf.writeLong(v); return this; }
    public long readLong() { return buf.readLong(); }

    /** writeVarInt / readVarInt: 7 bits a byte, high bit = more */
    public FriendlyByteBuf m_130130_(int v) {
        while ((v & ~0x7F) != 0) { buf.writeByte((v & 0x7F) | 0x80); v >>>= 7; }
        buf.writeByte(v);
        return this;
    }
    public int m_130242_() {
        int v = 0, shift = 0;
        byte b;
        do {
            b = buf.readByte();
            v |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 0x80) != 0);
        return v;
    }

    /** writeBlockPos / readBlockPos: packed into one long (26 bits x, 26 bits z, 12 bits y) */
    public FriendlyByteBuf m_130064_(BlockPos p) {
        buf.writeLong(((long) p.m_123341_() & 0x3FFFFFFL) << 38 | ((long) p.m_123343_() & 0x3FFFFFFL) << 12 | ((long) p.m_123342_() & 0xFFFL));
        return this;
    }
    public BlockPos m_130135_() {
        long l = buf.readLong();
        return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38));
    }

    /** writeUtf / readUtf: varint length, UTF-8 bytes */
    public FriendlyByteBuf m_130070_(String s) {
        // No length cap here, while Minecraft's writeUtf and readUtf reject strings over 32767
        // characters.
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(b.length);
        buf.writeBytes(b);
        return this;
    }
    public String m_130277_() {
        byte[] b = new byte[m_130242_()];
        buf.readBytes(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    /** writeResourceLocation / readResourceLocation */
    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    /** writeNbt / readNbt: type byte 10, empty name, payload; a lone 0 byte for null */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) { buf.writeByte(Tag.TAG_END); return this; }
        try (ByteBufOutputStream out = new ByteBufOutputStream(buf)) {
            out.writeByte(Tag.TAG_COMPOUND);
            out.writeUTF("");
            tag.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
    /**
     * No byte quota here, while Minecraft's readNbt stops a tag larger than 2097152 bytes; only
     * the 512 depth limit applies.
     */
    public CompoundTag m_130260_() {
        try (ByteBufInputStream in = new ByteBufInputStream(buf)) {
            byte type = in.readByte();
            if (type == Tag.TAG_END) return null;
            in.readUTF();
            return (CompoundTag) Tag.read(type, in, 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeItem / readItem: present flag, item id, count, tag */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        if (stack.m_41619_()) { writeBoolean(false); return this; }
        writeBoolean(true);
        // The item goes out by its registry name as a string; Minecraft writes its numeric
        // registry id as a varint.
        m_130085_(stack.m_41720_().getRegistryName());
        writeByte(stack.m_41613_());
        m_130079_(stack.m_41783_());
        return this;
    }
    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ResourceLocation id = m_130281_();
        int count = readByte();
        CompoundTag tag = m_130260_();
        return new ItemStack(ForgeRegistries.ITEMS.getValue(id), count, tag);
    }

    /** Forge's writeFluidStack / readFluidStack: present flag, fluid id, amount */
    public void writeFluidStack(FluidStack stack) {
        if (stack.isEmpty()) { writeBoolean(false); return; }
        writeBoolean(true);
        m_130085_(stack.getFluid().getRegistryName());
        // The fluid's NBT tag is not written, so what is read back carries none; Forge's packet
        // form also holds the tag after the amount.
        m_130130_(stack.getAmount());
    }
    public FluidStack readFluidStack() {
        if (!readBoolean()) return FluidStack.EMPTY;
        ResourceLocation id = m_130281_();
        return new FluidStack(ForgeRegistries.FLUIDS.getValue(id), m_130242_());
    }
}
