/*
 * Stores entries as MapNode links between first and last and keeps a weak registry of the
 * iterators it hands out. Removal finds the node by a linear key scan, notifies each registered
 * iterator, then unlinks the node. equals, hashCode and toString all walk entries through
 * iterator(), and each call registers a new iterator.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Doubly linked list of key/value entries whose iterators are notified
 * when entries are removed, so they stay valid during removal.
 */
public class LinkedMap implements Iterable {

  //This object does store all active iterators to implement weak-consistency semantics
  public final WeakHashMap activeIterators;
  public MapNode last;
  public MapNode first;
  /**
   * Only a successful remove decrements this, and equals uses it as a quick mismatch test.
   */
  public int size;

  public LinkedMap() {
    this.size = 0;
    this.activeIterators = new WeakHashMap();
  }

  /**
   * Returns the node of a given key.
   */
  public MapNode findNode(final Object key) {
    MapNode node = this.first;
    while (node != null && !node.getKey().equals(key))
      node = node.next;
    return node;
  }

  public Object remove(final Object key) {
    final MapNode node = findNode(key);
    if (node == null) return null;
    else --size;
    // Iterators are told before the links change, so they can still follow the removed node's prev
    // and next.
    if (!activeIterators.isEmpty())
      for (final Object iterator : activeIterators.keySet())
        ((RemovalAwareIterator) iterator).nodeRemoved(node);
    final MapNode pred = node.prev, succ = node.next;
    if (pred != null) pred.next = succ;
    else this.first = succ;
    if (succ != null) succ.prev = pred;
    else this.last = pred;
    node.next = node.prev = null;
    return node.getValue();
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this)
      return true;
    else if (!(o instanceof LinkedMap)) // instanceof also checks for null
      return false;
    final LinkedMap that = (LinkedMap) o;
    // Equality needs equal sizes and equal entries compared pairwise in order, so the same entries
    // in a different order compare unequal.
    if (this.size != that.size) return false;
    final Iterator thisIter = this.iterator(), thatIter = that.iterator();
    while (thisIter.hasNext() && thatIter.hasNext()) {
      final Map.Entry thisEntry = (Map.Entry) thisIter.next();
      final Object thatEntry = thatIter.next();
      if ((thisEntry == null && thatEntry != null) ||
              (thisEntry != null && !thisEntry.equals(thatEntry)))
        return false;
    }
    return !(thisIter.hasNext() || thatIter.hasNext());
  }

  @Override
  public final int hashCode() {
    // Entry hashes are summed, so the result does not depend on entry order.
    int h = 0;
    final Iterator i = iterator();
    while (i.hasNext()) {
      final Map.Entry e = (Map.Entry) i.next();
      h += e.hashCode();
    }
    return h;
  }

  @Override
  public final Iterator iterator() {
    final BoundedNodeIterator nodeIter = new BoundedNodeIterator(this.first, this.last, BoundedNodeIterator.ITERATION_FORWARD);
    // Weak keys let the registry drop an iterator once callers no longer reference it.
    activeIterators.put(nodeIter, Boolean.FALSE);
    return nodeIter;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("[");
    final Iterator i = iterator();
    while (i.hasNext()) {
      final Map.Entry e = (Map.Entry) i.next();
      sb.append(e.toString());
      if (i.hasNext()) sb.append(", ");
    }
    return sb.append("]").toString();
  }
}
