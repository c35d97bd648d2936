// Stand-in for Forge's EventBus (host, not rebuilt): listeners in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    /** type == null: the type is the lambda's own parameter, found on first call (a failed cast means not its type). */
    private record Listener(Class<?> type, Class<?> generic, boolean receiveCanceled, Consumer<Event> fn, Set<Class<?>> rejected) {}

    /**
     * Listeners run in the order added; unlike Forge's bus there are no EventPriority levels.
     */
    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private void add(Class<?> type, Class<?> generic, boolean receiveCanceled, Consumer<?> fn) {
        listeners.add(new Listener(type, generic, receiveCanceled, (Consumer<Event>) fn, new HashSet<>()));
    }

    @Override public <T extends Event> void addListener(Consumer<T> listener) { add(null, null, false, listener); }
    @Override public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { add(type, null, false, listener); }
    @Override public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClass, Consumer<T> listener) {
        add(null, genericClass, false, listener);
    }

    @Override public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getDeclaredMethods()) {
            SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
            // A method with a wrong parameter count is skipped silently, where Forge throws an
            // IllegalArgumentException.
            if (ann == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1) continue;
            m.setAccessible(true);
            Class<?> type = m.getParameterTypes()[0];
            Class<?> generic = null;
            if (GenericEvent.class.isAssignableFrom(type) && m.getGenericParameterTypes()[0] instanceof ParameterizedType pt) {
                Type arg = pt.getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType p2) arg = p2.getRawType();
                if (arg instanceof Class<?> c) generic = c;
            }
            Object receiver = isClass ? null : target;
            add(type, generic, ann.receiveCanceled(), (Consumer<Event>) e -> {
                try { m.invoke(receiver, e); }
                catch (IllegalAccessException x) { throw new RuntimeException(x); }
                catch (InvocationTargetException x) { throw sneaky(x.getCause()); }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneaky(Throwable t) throws X { throw (X) t; }

    @Override public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            if (l.type != null && !l.type.isInstance(event)) continue;
            if (l.generic != null && !(event instanceof GenericEvent<?> g && g.getGenericType() == l.generic)) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (l.type != null) { l.fn.accept(event); continue; }
            if (l.rejected.contains(event.getClass())) continue;
            // Forge resolves a plain lambda's event type when added; here it is run, and a
            // ClassCastException from its own cast rejects that event class.
            try {
                l.fn.accept(event);
            } catch (ClassCastException x) {
                StackTraceElement[] st = x.getStackTrace();
                String top = st.length == 0 ? "" : st[0].getClassName();
                if (!top.equals(EventBus.class.getName()) && !top.contains("$$Lambda")) throw x;
                l.rejected.add(event.getClass());
            }
        }
        return event.isCanceled();
    }
}
