// Stand-in for Forge's ForgeConfigSpec: no file is read.
package net.minecraftforge.common;

public class ForgeConfigSpec
{
    public static class Builder
    {
        /** A value with its default */
        public <T> ConfigValue<T> define(String path, T defaultValue)
        {
            ConfigValue<T> value = new ConfigValue<>();
            value.set(defaultValue);
            return value;
        }

        /** The spec */
        public ForgeConfigSpec build()
        {
            return new ForgeConfigSpec();
        }
    }

    public static class ConfigValue<T>
    {
        private T value;

        /** The value */
        public T get()
        {
            return value;
        }

        /** Sets it */
        public void set(T value)
        {
            this.value = value;
        }
    }
}
