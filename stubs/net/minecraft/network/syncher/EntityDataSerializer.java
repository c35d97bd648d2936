// Stand-in for Minecraft's EntityDataSerializer (host, not rebuilt): how one kind of synced value is written and copied.
package net.minecraft.network.syncher;

import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.network.FriendlyByteBuf;

public interface EntityDataSerializer<T> {
    /** write / read */
    void m_6856_(FriendlyByteBuf buf, T value);
    T m_6709_(FriendlyByteBuf buf);

    static <T> EntityDataSerializer<T> of(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) {
        return new EntityDataSerializer<>() {
            @Override public void m_6856_(FriendlyByteBuf buf, T value) { writer.accept(buf, value); }
            @Override public T m_6709_(FriendlyByteBuf buf) { return reader.apply(buf); }
        };
    }
}
