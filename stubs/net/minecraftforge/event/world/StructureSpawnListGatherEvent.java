// Stand-in for Forge's StructureSpawnListGatherEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.world;

public class StructureSpawnListGatherEvent extends net.minecraftforge.eventbus.api.Event {
}
