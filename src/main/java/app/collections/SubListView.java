/*
 * Presents a window of length elements that begins offset positions into a delegate list. Each
 * view position is bounds-checked against length and then shifted by offset before the delegate is
 * asked. Start and end are reported relative to the delegate's own start, and sub-lists are built
 * by the delegate with shifted bounds.
 */
package app.collections;

public final class SubListView extends ItemActionListener {
    public final ItemActionListener delegate;
    public final transient int offset;
    public final transient int length;

    public SubListView(ItemActionListener delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEnd() {
        return delegate.getStart() + offset + length;
    }

    @Override
    public final int getStart() {
        return delegate.getStart() + offset;
    }

    // Shares the delegate's backing array; start and end mark this view's range in it
    @Override
    public final Object[] getBackingArray() {
        return delegate.getBackingArray();
    }

    @Override
    public final Object get(int position) {
        IndexChecks.checkIndex(position, length);
        // Example: with offset 3, position 2 reads delegate position 5.
        int backingIndex = position + offset;
        return delegate.get(backingIndex);
    }

    @Override
    public final ItemActionListener subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, length);
        int base = offset;
        // Example: offset 3 and range [1, 4) asks the delegate for [4, 7).
        return delegate.subList(fromIndex + base, toIndex + base);
    }

    @Override
    public final int size() {
        return length;
    }
}
