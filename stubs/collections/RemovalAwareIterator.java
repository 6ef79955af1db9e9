package collections;

/**
 * Stands for androidx.arch.core's SafeIterableMap removal hook (SupportRemove): an iterator that the
 * map tells about a node just before unlinking it, so the iterator can step past it.
 */
public abstract class RemovalAwareIterator {
    public abstract void nodeRemoved(MapNode node);
}
