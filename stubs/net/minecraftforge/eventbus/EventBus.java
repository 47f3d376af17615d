// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IGenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// The one bus implementation: MinecraftForge.EVENT_BUS and every mod bus.
public class EventBus implements IEventBus {
    private record Listener(Object owner, Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled,
                            Consumer<Event> target) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    // A Class registers its public static @SubscribeEvent methods, an object its public instance ones.
    @Override
    public void register(Object target) {
        if (!registered.add(target)) return;
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) != isClass || !m.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + params.length
                        + " arguments. Event handler methods must require a single argument of type Event.");
            }
            Type filter = null;
            if (IGenericEvent.class.isAssignableFrom(params[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType pt) {
                Type arg = pt.getActualTypeArguments()[0];
                filter = arg instanceof ParameterizedType inner ? inner.getRawType() : arg instanceof Class<?> ? arg : null;
            }
            SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(target, params[0], filter, ann.priority(), ann.receiveCanceled(), (Consumer<Event>) e -> invoke(m, receiver, e));
        }
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException ex) {
            if (ex.getCause() instanceof RuntimeException re) throw re;
            if (ex.getCause() instanceof Error err) throw err;
            throw new RuntimeException(ex.getCause());
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private void add(Object owner, Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<?> c) {
        listeners.add(new Listener(owner, type, generic, priority, receiveCanceled, (Consumer<Event>) c));
    }

    // The event type of a lambda or method reference, as the real bus learns it.
    private static Class<?> resolve(Consumer<?> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(type)) {
            throw new IllegalStateException("Failed to resolve consumer event type: " + consumer);
        }
        return type;
    }

    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, consumer);
    }

    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        addListener(priority, false, consumer);
    }

    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
        add(consumer, resolve(consumer), null, priority, receiveCancelled, consumer);
    }

    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(consumer, eventType, null, priority, receiveCancelled, consumer);
    }

    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        add(consumer, resolve(consumer), genericClassFilter, EventPriority.NORMAL, false, consumer);
    }

    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority,
                                                                            boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(consumer, eventType, genericClassFilter, priority, receiveCancelled, consumer);
    }

    public void unregister(Object object) {
        registered.remove(object);
        listeners.removeIf(l -> l.owner() == object);
    }

    private static boolean matches(Listener l, Event event) {
        if (!l.type().isInstance(event)) return false;
        if (l.generic() == null) return true;
        Type t = event instanceof IGenericEvent<?> g ? g.getGenericType() : null;
        return l.generic().equals(t instanceof ParameterizedType pt ? pt.getRawType() : t);
    }

    // Runs the matching listeners HIGHEST..LOWEST (stable); returns whether the event ended canceled.
    public boolean post(Event event) {
        List<Listener> todo = new ArrayList<>();
        for (Listener l : listeners) {
            if (matches(l, event)) todo.add(l);
        }
        todo.sort((a, b) -> a.priority().compareTo(b.priority()));
        for (Listener l : todo) {
            if (!event.isCanceled() || l.receiveCanceled()) l.target().accept(event);
        }
        return event.isCanceled();
    }
}
