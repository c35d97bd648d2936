// Stand-in for Minecraft's CompoundTag (host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order here, so write and toString follow it, while Minecraft holds a
     * hash map and its toString sorts the keys.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    private Number num(String key) {
        // Number narrowing truncates toward zero: a stored -1.5f read by m_128451_ gives -1 here,
        // while Minecraft's float and double tags floor it to -2.
        return tags.get(key) instanceof ValueTag v && v.isNumeric() ? v.number() : 0;
    }

    /** put / putByte / putShort / putInt / putFloat / putDouble / putString / putBoolean / putIntArray / putUUID */
    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public void m_128344_(String key, byte v) { tags.put(key, ValueTag.ofByte(v)); }
    public void m_128376_(String key, short v) { tags.put(key, ValueTag.ofShort(v)); }
    public void m_128405_(String key, int v) { tags.put(key, ValueTag.ofInt(v)); }
    public void m_128350_(String key, float v) { tags.put(key, ValueTag.ofFloat(v)); }
    public void m_128347_(String key, double v) { tags.put(key, ValueTag.ofDouble(v)); }
    public void m_128359_(String key, String v) { tags.put(key, ValueTag.ofString(v)); }
    public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
    public void m_128385_(String key, int[] v) { tags.put(key, ValueTag.ofIntArray(v)); }
    public void m_128362_(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        m_128385_(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    /** getTagType / contains / contains(key, type) */
    public byte m_128435_(String key) { Tag t = tags.get(key); return t == null ? 0 : t.m_7060_(); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public boolean m_128425_(String key, int type) {
        byte t = m_128435_(key);
        return t == type || (type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE);
    }

    /** getByte / getShort / getInt / getFloat / getDouble / getBoolean (0 when absent) */
    public byte m_128445_(String key) { return num(key).byteValue(); }
    public short m_128448_(String key) { return num(key).shortValue(); }
    public int m_128451_(String key) { return num(key).intValue(); }
    public float m_128457_(String key) { return num(key).floatValue(); }
    public double m_128459_(String key) { return num(key).doubleValue(); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    /** getString ("" when absent) */
    public String m_128461_(String key) { return tags.get(key) instanceof ValueTag v && v.m_7060_() == TAG_STRING ? (String) v.value() : ""; }
    /** getIntArray */
    public int[] m_128465_(String key) { return tags.get(key) instanceof ValueTag v && v.m_7060_() == TAG_INT_ARRAY ? (int[]) v.value() : new int[0]; }
    /** hasUUID / getUUID */
    public boolean m_128403_(String key) { return m_128425_(key, TAG_INT_ARRAY) && m_128465_(key).length == 4; }
    public UUID m_128342_(String key) {
        int[] a = m_128465_(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length);
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }
    /** getCompound: the stored one, or a new empty one when absent */
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /** getList: the stored list if its elements are of that type (or it is empty), else a new empty list */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type)) return l;
        return new ListTag();
    }

    /** isEmpty / remove */
    public boolean m_128456_() { return tags.isEmpty(); }
    public void m_128473_(String key) { tags.remove(key); }

    @Override public byte m_7060_() { return TAG_COMPOUND; }
    @Override public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.m_6426_()));
        return c;
    }

    @Override public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().m_7060_());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(TAG_END);
    }
    static CompoundTag readPayload(DataInput in, int depth) throws IOException {
        CompoundTag c = new CompoundTag();
        byte type;
        while ((type = in.readByte()) != TAG_END) {
            String key = in.readUTF();
            c.tags.put(key, Tag.read(type, in, depth + 1));
        }
        return c;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            String k = e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : ValueTag.quote(e.getKey());
            j.add(k + ":" + e.getValue());
        }
        return j.toString();
    }
}
