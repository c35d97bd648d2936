// Stand-in for Forge's ParticleFactoryRegisterEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

/** Fired on the mod bus when particle factories may be registered with Minecraft's particle engine (f_91061_). */
public class ParticleFactoryRegisterEvent extends net.minecraftforge.eventbus.api.Event {}
