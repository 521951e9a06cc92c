package Remnants;

/**
 * What a tracked block does on a decay roll.
 */
public enum DecayActions
{
    NOTHING, DECAY, REMOVE
}
