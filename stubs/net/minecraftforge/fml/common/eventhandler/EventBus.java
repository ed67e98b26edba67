// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Calls each registered object's @SubscribeEvent methods whose parameter takes the posted event. */
public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> listeners = new ArrayList<>();

    /**
     * Registering the same object twice adds its methods again, so each event reaches it twice;
     * Forge ignores a repeat registration.
     */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                targets.add(target);
                listeners.add(method);
            }
        }
    }

    /** The objects registered so far, once each. */
    public List<Object> getTargets() {
        List<Object> distinct = new ArrayList<>();
        for (Object target : targets) if (!distinct.contains(target)) distinct.add(target);
        return distinct;
    }

    public boolean post(Event event) {
        for (int i = 0; i < listeners.size(); i++) {
            Method method = listeners.get(i);
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            Type param = method.getGenericParameterTypes()[0];
            if (event instanceof GenericEvent && param instanceof ParameterizedType
                    && !((ParameterizedType) param).getActualTypeArguments()[0].equals(((GenericEvent<?>) event).getGenericType())) continue;
            try {
                method.invoke(targets.get(i), event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            }
        }
        // Always false; Forge returns whether the event was canceled.
        return false;
    }
}
