package app.rules;

import java.util.AbstractList;

/**
 * Stands for a bundled copy of Guava's ImmutableList: a read-only list (AbstractList refuses
 * changes) that can copy its elements into an array.
 */
public abstract class ImmutableList extends AbstractList {
    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dst[i] = get(i);
        }
        return n;
    }
}
