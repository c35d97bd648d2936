// Stand-in for Minecraft's EntityDataSerializers (host, not rebuilt): only what this mod calls.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

public class EntityDataSerializers {
    /** INT */
    public static final EntityDataSerializer<Integer> f_135028_ = EntityDataSerializer.of((b, v) -> b.m_130130_(v), b -> b.m_130242_());
    /** OPTIONAL_UUID */
    public static final EntityDataSerializer<Optional<UUID>> f_135041_ = EntityDataSerializer.of((b, v) -> {
        b.writeBoolean(v.isPresent());
        v.ifPresent(u -> { b.writeLong(u.getMostSignificantBits()); b.writeLong(u.getLeastSignificantBits()); });
    }, b -> b.readBoolean() ? Optional.of(new UUID(b.readLong(), b.readLong())) : Optional.empty());
}
