package app.rules;

import java.util.AbstractSet;

/**
 * Stands for a bundled copy of Guava's ImmutableSet: a read-only set (AbstractSet refuses
 * changes) that can copy its elements into an array.
 */
public abstract class ImmutableSet extends AbstractSet {
    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int i = 0;
        for (Object o : this) {
            dst[i++] = o;
        }
        return i;
    }
}
