package Remnants;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config: the decay weights, the interval and the debug switch.
 */
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Relative weights of the decay actions
    public static final ForgeConfigSpec.ConfigValue<Integer> DECAY_NOTHING = BUILDER.define("decay_nothing", 6);
    public static final ForgeConfigSpec.ConfigValue<Integer> DECAY_CHANCE = BUILDER.define("decay_chance", 3);
    public static final ForgeConfigSpec.ConfigValue<Integer> DECAY_REMOVE = BUILDER.define("decay_remove", 1);
    // Decay interval in thousands of ticks
    public static final ForgeConfigSpec.ConfigValue<Integer> DECAY_TIME = BUILDER.define("decay_time", 24);
    // Right-click messages
    public static final ForgeConfigSpec.ConfigValue<Boolean> DECAY_DEBUG = BUILDER.define("decay_debug", false);

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
