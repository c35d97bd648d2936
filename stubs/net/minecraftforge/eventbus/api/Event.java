// Stand-in for Forge's Event (host, not rebuilt): only what this mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    /** Cancelable when the class or a superclass carries @Cancelable. */
    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
            if (c.isAnnotationPresent(Cancelable.class)) return true;
        return false;
    }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
