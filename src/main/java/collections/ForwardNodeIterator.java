/*
 * Iterates a LinkedMap forward, reading map.first only on the first next call. When the current
 * node is removed, the iterator steps back to that node's prev, or returns to the head state if
 * there is none. The next call then continues with the node that follows.
 */
package collections;

import java.util.Iterator;

public final class ForwardNodeIterator extends RemovalAwareIterator implements Iterator {

  public final LinkedMap map;
  public MapNode current;
  public boolean atHead;

  public ForwardNodeIterator(final LinkedMap map) {
    this.map = map;
    this.atHead = true;
  }

  @Override
  public final void nodeRemoved(final MapNode node) {
    if (node == this.current)
      atHead = (this.current = this.current.prev) == null;
  }

  @Override
  public final boolean hasNext() {
    return this.atHead ? this.map.first != null :
            this.current != null && this.current.next != null;
  }

  @Override
  public final Object next() {
    if (this.atHead) {
      this.atHead = false;
      this.current = this.map.first;
    }
    else this.current = this.current != null ? this.current.next : null;
    return this.current;
  }
}
