/*
 * A list view of a single element held in a shared array at a given offset.
 */
package app.rules;

import app.collections.Preconditions;

public final class SingletonImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size = 1;

    public SingletonImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.offset = i;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.size);
        // For index 0, the only index below size 1, this reads elements[offset]. A null element
        // makes the next line throw NullPointerException.
        Object obj = this.elements[i + i + this.offset];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
