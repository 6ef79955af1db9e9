/*
 * A key-set view that answers membership through the map and everything else through a one-element
 * list. contains asks the map, while copyIntoArray and iterator delegate to the list, so both
 * objects must describe the same key.
 */
package app.rules;

import app.collections.ImmutableMap;
import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient SingletonImmutableList list;

    public ImmutableMapKeySet(ImmutableMap immutableMap, SingletonImmutableList singletonImmutableList) {
        this.map = immutableMap;
        this.list = singletonImmutableList;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose mapped value is null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Null check on the map; the key set always holds a single key
        this.map.getClass();
        return 1;
    }
}
