// Stand-in for Minecraft's Tag (host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte TAG_END = 0, TAG_BYTE = 1, TAG_SHORT = 2, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6,
            TAG_BYTE_ARRAY = 7, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11, TAG_LONG_ARRAY = 12,
            TAG_ANY_NUMERIC = 99;

    /** getId: the type byte */
    byte m_7060_();
    /** copy */
    Tag m_6426_();

    /** Plain host: the payload, as the binary NBT format has it. */
    void write(DataOutput out) throws IOException;

    /** Plain host: a payload of the given type. */
    static Tag read(byte type, DataInput in, int depth) throws IOException {
        if (depth > 512) throw new IOException("NBT too deep");
        return switch (type) {
            case TAG_COMPOUND -> CompoundTag.readPayload(in, depth);
            case TAG_LIST -> ListTag.readPayload(in, depth);
            default -> ValueTag.readPayload(type, in);
        };
    }
}
