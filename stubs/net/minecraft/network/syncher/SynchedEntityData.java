// Stand-in for Minecraft's SynchedEntityData (host, not rebuilt): a keyed store of an entity's synced values.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    private final Object entity;
    private final Map<Integer, Object> values = new LinkedHashMap<>();
    private final Set<Integer> dirty = new HashSet<>();

    public SynchedEntityData(Object entity) { this.entity = entity; }

    /** defineId: the next free id for that class, after its superclasses' ids */
    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id;
        if (NEXT_ID.containsKey(owner)) id = NEXT_ID.get(owner);
        else {
            id = 0;
            for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
                if (NEXT_ID.containsKey(c)) { id = NEXT_ID.get(c); break; }
        }
        NEXT_ID.put(owner, id + 1);
        return new EntityDataAccessor<>(id, serializer);
    }

    /** define */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + " in " + entity.getClass().getSimpleName());
        values.put(key.m_135015_(), value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " for " + entity.getClass().getSimpleName());
        return (T) values.get(key.m_135015_());
    }

    /** set: a new value is marked to be sent to the client's copy */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (Objects.equals(m_135370_(key), value)) return;
        values.put(key.m_135015_(), value);
        dirty.add(key.m_135015_());
    }

    /** The values set since the last call (every value, for a new copy) go into the client copy's data, as the game's data packets carry them. */
    public void sendTo(SynchedEntityData copy, boolean all) {
        values.forEach((id, value) -> { if (all || dirty.contains(id)) copy.values.put(id, value); });
        dirty.clear();
    }
}
