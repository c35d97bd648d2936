// Stand-in for Minecraft's ServerLevel (host, not rebuilt): only what this mod calls.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
    /** The client's copy of this level (set by the loader): block changes and block-entity updates go to it. */
    public Level clientMirror;
    /** The client's copy of each entity of this level, but the player. */
    private final Map<Entity, Entity> copies = new LinkedHashMap<>();
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final Set<BlockPos> changed = new LinkedHashSet<>();

    public ServerLevel() { super(false); }

    @Override protected void blockChanged(BlockPos pos, BlockState state) {
        if (clientMirror != null) clientMirror.m_7731_(pos, state, 16);
    }

    /** sendBlockUpdated: the mirror's block entity gets this one's update packet now, and again when the
     *  tick's changes are sent (as the game sends a changed block's data at the end of the tick). */
    @Override public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        sendToMirror(pos);
        changed.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
    }

    /** Sends the update packets of the blocks changed since the last call to the client mirror (end of each tick). */
    public void sendChanges() {
        List<BlockPos> now = new ArrayList<>(changed);
        changed.clear();
        for (BlockPos pos : now) sendToMirror(pos);
    }

    private void sendToMirror(BlockPos pos) {
        if (clientMirror == null) return;
        BlockEntity be = m_7702_(pos), mirror = clientMirror.m_7702_(pos);
        if (be == null || mirror == null) return;
        Packet<?> packet = be.m_183216_();
        if (packet instanceof ClientboundBlockEntityDataPacket data) mirror.onDataPacket(null, data);
    }

    @Override public void tickAll() {
        super.tickAll();
        sendChanges();
        sendEntities();
    }

    /** addFreshEntity: the client gets its own copy, made by the entity's type (the player's copy is the client's own player). */
    @Override public boolean m_7967_(Entity entity) {
        super.m_7967_(entity);
        Entity copy = clientMirror == null || copies.containsKey(entity) ? null : entity.m_6095_().m_20615_(clientMirror);
        if (copy == null) return true;
        copy.setId(entity.m_19879_());
        copy.m_20084_(entity.m_142081_());
        follow(entity, copy, true);
        clientMirror.addEntity(copy);
        copies.put(entity, copy);
        return true;
    }

    /** As the game's entity tracking does each tick: the copies take their entities' place, look, motion and changed synched data; a copy goes with its entity. */
    private void sendEntities() {
        copies.entrySet().removeIf(e -> {
            if (e.getKey().m_146910_()) e.getValue().m_146870_();
            else follow(e.getKey(), e.getValue(), false);
            return e.getValue().m_146910_();
        });
    }

    private static void follow(Entity entity, Entity copy, boolean all) {
        copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
        copy.m_20256_(entity.m_20184_());
        entity.m_20088_().sendTo(copy.m_20088_(), all);
    }

    /** getChunkSource */
    public ServerChunkCache m_7726_() { return chunkSource; }

    /** findNearestMapFeature: the nearest start of the structure, generated or located region by region outwards
     *  (up to radius regions) and recorded, its pieces and biome checked; null when none. */
    public BlockPos m_8717_(StructureFeature<?> structure, BlockPos pos, int radius, boolean skipKnown) {
        return net.minecraft.world.level.levelgen.structure.StructureStart.findNearest(this, chunkSource.m_8481_(), structure, pos, radius);
    }
    /** registryAccess */
    public RegistryAccess m_5962_() { return RegistryAccess.BUILTIN; }
    /** setDayTime */
    public void m_8615_(long time) { setDayTime(time); }
}
