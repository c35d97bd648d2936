// Stand-in for Forge's SubscribeEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
