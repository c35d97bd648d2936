// Stand-in for Minecraft's ListTag (host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte elementType = TAG_END;

    public ListTag() {}

    private void check(Tag t) {
        if (list.isEmpty()) elementType = t.m_7060_();
        else if (t.m_7060_() != elementType) throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + elementType);
    }

    @Override public Tag get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public Tag set(int i, Tag t) { check(t); return list.set(i, t); }
    @Override public void add(int i, Tag t) { check(t); list.add(i, t); }
    @Override public Tag remove(int i) { Tag t = list.remove(i); if (list.isEmpty()) elementType = TAG_END; return t; }

    /** getElementType */
    public byte m_7264_() { return elementType; }
    /** getCompound(i): a new empty one when that entry isn't a compound */
    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }
    /** getDouble(i) */
    public double m_128772_(int i) {
        // Any numeric entry counts here, so an int 3 gives 3.0, while Minecraft's getDouble gives
        // 0.0 for every entry that is not a double tag.
        return i >= 0 && i < list.size() && list.get(i) instanceof ValueTag v && v.isNumeric() ? v.number().doubleValue() : 0;
    }

    @Override public byte m_7060_() { return TAG_LIST; }
    @Override public ListTag m_6426_() {
        ListTag l = new ListTag();
        for (Tag t : list) l.add(t.m_6426_());
        return l;
    }

    @Override public void write(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? TAG_END : elementType);
        out.writeInt(list.size());
        for (Tag t : list) t.write(out);
    }
    static ListTag readPayload(DataInput in, int depth) throws IOException {
        byte type = in.readByte();
        int n = in.readInt();
        ListTag l = new ListTag();
        for (int i = 0; i < n; i++) l.add(Tag.read(type, in, depth + 1));
        return l;
    }

    @Override public String toString() {
        StringJoiner j = new StringJoiner(",", "[", "]");
        for (Tag t : list) j.add(t.toString());
        return j.toString();
    }
}
