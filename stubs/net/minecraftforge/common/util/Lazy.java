// Stand-in for Forge's Lazy (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public interface Lazy<T> extends Supplier<T> {
    /** Computed on the first get, then kept. */
    static <T> Lazy<T> of(Supplier<T> supplier) {
        return new Lazy<>() {
            private boolean done;
            private T value;
            @Override public T get() {
                if (!done) { value = supplier.get(); done = true; }
                return value;
            }
        };
    }
}
