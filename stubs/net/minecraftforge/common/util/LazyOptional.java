// Stand-in for Forge's LazyOptional; empty when the supplier is null.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public record LazyOptional<T>(Supplier<T> supplier)
{
    /** Of a supplied value */
    public static <T> LazyOptional<T> of(Supplier<T> supplier)
    {
        return new LazyOptional<>(supplier);
    }

    /** Empty */
    public static <T> LazyOptional<T> empty()
    {
        return new LazyOptional<>(null);
    }

    /** The value, or the other */
    public T orElse(T other)
    {
        return supplier != null ? supplier.get() : other;
    }

    /** The value, or throws */
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X
    {
        if (supplier == null)
        {
            throw exception.get();
        }
        return supplier.get();
    }

    /** As another type */
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast()
    {
        return (LazyOptional<X>) this;
    }
}
