// Stand-in for Forge's LazyOptional (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<? extends T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    private T get() {
        if (!valid || supplier == null) return null;
        if (value == null) value = supplier.get();
        return value;
    }

    public boolean isPresent() { return get() != null; }
    public void ifPresent(Consumer<? super T> action) { T v = get(); if (v != null) action.accept(v); }
    public T orElse(T other) { T v = get(); return v != null ? v : other; }
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
        T v = get();
        if (v == null) throw exception.get();
        return v;
    }
    public Optional<T> resolve() { return Optional.ofNullable(get()); }
    /** The holder's owner is gone: from now on it is empty. */
    public void invalidate() { valid = false; }
    /** The same holder, seen as another type (the caller has checked the capability). */
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
