// Stand-in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge
{
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus
    {
        private final List<Method> listeners = new ArrayList<>();

        /** Takes its static @SubscribeEvent methods */
        public void register(Class<?> target)
        {
            for (Method method : target.getDeclaredMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class))
                {
                    listeners.add(method);
                }
            }
        }

        /** Calls those that take the event */
        public void post(Object event)
        {
            // Runs listeners in registration order, ignoring priority; Forge's post also returns
            // whether the event was cancelled.
            for (Method method : listeners)
            {
                if (method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(null, event);
                    }
                    catch (ReflectiveOperationException ex)
                    {
                        throw new RuntimeException(ex);
                    }
                }
            }
        }
    }
}
