package Remnants.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A weighted collection is simple the usage of  weight value that can procedurally generate random values
 * It aslo keeps track of the total weighted value as well
 *
 * @param <T> - any object we can weight with
 */
public class WeightedCollection<T>
{
    private class Entry 
    {
        double accumulatedWeight;
        T object;
    }
    
    private List<Entry> entries = new ArrayList<>();
    private double accumulatedWeight;
    private Random rand = new Random();
    
    public void addEntry(T object, double weight)
    {
        accumulatedWeight += weight;
        Entry newEntry = new Entry();
        newEntry.object = object;
        newEntry.accumulatedWeight = accumulatedWeight;
        System.out.println(weight + " " + newEntry.accumulatedWeight);
        entries.add(newEntry);
    }
    
    public T getRandom()
    {
        double randomValue = rand.nextDouble() * accumulatedWeight;
        
        for (Entry entry: entries)
        {
            // Entries hold running totals, so the first total reaching the roll wins. For weights
            // 2 and 3 the totals are 2 and 5, and a roll of 3.1 picks the second.
            if (entry.accumulatedWeight >= randomValue)
            {
                return entry.object;
            }
        }
        // Reached only with no entries or negative weights.
        return null;
    }
}
