/*
 * Iterates the values of the map in field O; the implementer must be a g_2.
 */
package format;

import f7.g_2;

import java.util.Iterator;

public interface MapValuesIterable extends Iterable {
    @Override default Iterator iterator() {
        final g_2 mapHolder = (g_2) this;
        return mapHolder.O.values().iterator();
    }
}
