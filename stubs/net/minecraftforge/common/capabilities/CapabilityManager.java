// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CapabilityManager
{
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    // Forge scans for these; here the host names them
    private final List<Class<?>> holders = new ArrayList<>();

    /** Names a class with @CapabilityInject fields */
    public void injectInto(Class<?> holder)
    {
        holders.add(holder);
    }

    /** Makes it and sets the fields for it */
    public <T> void register(Class<T> type)
    {
        Capability<T> capability = new Capability<>();
        for (Class<?> holder : holders)
        {
            for (Field field : holder.getDeclaredFields())
            {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type)
                {
                    try
                    {
                        field.set(null, capability);
                    }
                    catch (IllegalAccessException ex)
                    {
                        throw new IllegalStateException(ex);
                    }
                }
            }
        }
    }
}
