// Stand-in for Forge's IEventBus: posts each event to its listeners; a class's @SubscribeEvent methods listen to the type they take.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public void addListener(Consumer<Object> listener) { listeners.add(listener); }
    public void post(Object event) { List.copyOf(listeners).forEach(listener -> listener.accept(event)); }

    public void register(Class<?> type) {
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(event -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
