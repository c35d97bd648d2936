// Stand-in for Minecraft's numeric, string and array tags (host, not rebuilt): one value with its type byte.
package net.minecraft.nbt;

import java.io.*;
import java.util.Arrays;

public final class ValueTag implements Tag {
    private final byte type;
    private final Object value;

    private ValueTag(byte type, Object value) { this.type = type; this.value = value; }

    public static ValueTag ofByte(byte v) { return new ValueTag(TAG_BYTE, v); }
    public static ValueTag ofShort(short v) { return new ValueTag(TAG_SHORT, v); }
    public static ValueTag ofInt(int v) { return new ValueTag(TAG_INT, v); }
    public static ValueTag ofLong(long v) { return new ValueTag(TAG_LONG, v); }
    public static ValueTag ofFloat(float v) { return new ValueTag(TAG_FLOAT, v); }
    public static ValueTag ofDouble(double v) { return new ValueTag(TAG_DOUBLE, v); }
    public static ValueTag ofString(String v) { return new ValueTag(TAG_STRING, v); }
    public static ValueTag ofByteArray(byte[] v) { return new ValueTag(TAG_BYTE_ARRAY, v.clone()); }
    /**
     * The array factories copy the argument, so later writes to the caller's array miss the tag;
     * Minecraft's array tags keep the array they are given.
     */
    public static ValueTag ofIntArray(int[] v) { return new ValueTag(TAG_INT_ARRAY, v.clone()); }
    public static ValueTag ofLongArray(long[] v) { return new ValueTag(TAG_LONG_ARRAY, v.clone()); }

    public boolean isNumeric() { return value instanceof Number; }
    public Number number() { return (Number) value; }
    public Object value() { return value; }

    @Override public byte m_7060_() { return type; }
    @Override public Tag m_6426_() {
        return switch (type) {
            case TAG_BYTE_ARRAY -> ofByteArray((byte[]) value);
            case TAG_INT_ARRAY -> ofIntArray((int[]) value);
            case TAG_LONG_ARRAY -> ofLongArray((long[]) value);
            default -> this;
        };
    }

    @Override public void write(DataOutput out) throws IOException {
        switch (type) {
            case TAG_BYTE -> out.writeByte((Byte) value);
            case TAG_SHORT -> out.writeShort((Short) value);
            case TAG_INT -> out.writeInt((Integer) value);
            case TAG_LONG -> out.writeLong((Long) value);
            case TAG_FLOAT -> out.writeFloat((Float) value);
            case TAG_DOUBLE -> out.writeDouble((Double) value);
            case TAG_STRING -> out.writeUTF((String) value);
            case TAG_BYTE_ARRAY -> { byte[] a = (byte[]) value; out.writeInt(a.length); out.write(a); }
            case TAG_INT_ARRAY -> { int[] a = (int[]) value; out.writeInt(a.length); for (int i : a) out.writeInt(i); }
            case TAG_LONG_ARRAY -> { long[] a = (long[]) value; out.writeInt(a.length); for (long l : a) out.writeLong(l); }
            default -> throw new IOException("bad tag type " + type);
        }
    }

    static ValueTag readPayload(byte type, DataInput in) throws IOException {
        switch (type) {
            case TAG_BYTE: return ofByte(in.readByte());
            case TAG_SHORT: return ofShort(in.readShort());
            case TAG_INT: return ofInt(in.readInt());
            case TAG_LONG: return ofLong(in.readLong());
            case TAG_FLOAT: return ofFloat(in.readFloat());
            case TAG_DOUBLE: return ofDouble(in.readDouble());
            case TAG_STRING: return ofString(in.readUTF());
            case TAG_BYTE_ARRAY: { byte[] a = new byte[in.readInt()]; in.readFully(a); return new ValueTag(type, a); }
            case TAG_INT_ARRAY: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return new ValueTag(type, a); }
            case TAG_LONG_ARRAY: { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return new ValueTag(type, a); }
            default: throw new IOException("bad tag type " + type);
        }
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof ValueTag t) || t.type != type) return false;
        return switch (type) {
            case TAG_BYTE_ARRAY -> Arrays.equals((byte[]) value, (byte[]) t.value);
            case TAG_INT_ARRAY -> Arrays.equals((int[]) value, (int[]) t.value);
            case TAG_LONG_ARRAY -> Arrays.equals((long[]) value, (long[]) t.value);
            // Boxed equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0
            // here; Minecraft's float and double tags compare with ==, giving the reverse.
            default -> value.equals(t.value);
        };
    }
    @Override public int hashCode() {
        return switch (type) {
            case TAG_BYTE_ARRAY -> Arrays.hashCode((byte[]) value);
            case TAG_INT_ARRAY -> Arrays.hashCode((int[]) value);
            case TAG_LONG_ARRAY -> Arrays.hashCode((long[]) value);
            default -> value.hashCode();
        };
    }
    @Override public String toString() {
        return switch (type) {
            case TAG_BYTE -> value + "b";
            case TAG_SHORT -> value + "s";
            case TAG_LONG -> value + "L";
            case TAG_FLOAT -> value + "f";
            case TAG_DOUBLE -> value + "d";
            case TAG_STRING -> quote((String) value);
            case TAG_BYTE_ARRAY -> { StringBuilder b = new StringBuilder("[B;"); byte[] a = (byte[]) value; for (int i = 0; i < a.length; i++) b.append(i > 0 ? "," : "").append(a[i]).append('B'); yield b.append(']').toString(); }
            case TAG_INT_ARRAY -> { StringBuilder b = new StringBuilder("[I;"); int[] a = (int[]) value; for (int i = 0; i < a.length; i++) b.append(i > 0 ? "," : "").append(a[i]); yield b.append(']').toString(); }
            case TAG_LONG_ARRAY -> { StringBuilder b = new StringBuilder("[L;"); long[] a = (long[]) value; for (int i = 0; i < a.length; i++) b.append(i > 0 ? "," : "").append(a[i]).append('L'); yield b.append(']').toString(); }
            default -> String.valueOf(value);
        };
    }

    /**
     * Always double quotes with inner ones escaped, so a"b gives "a\"b" here, while Minecraft
     * picks single quotes when the first quote inside is a double one, giving 'a"b'.
     */
    static String quote(String s) { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
