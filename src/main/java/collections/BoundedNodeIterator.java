/*
 * Walks MapNode links from a start node to an end node, following next or prev according to
 * direction, and keeps both ends valid as nodes are removed. Removal notices must arrive before a
 * node is unlinked, because the removed node's prev and next are read here.
 */
package collections;

import java.util.Iterator;

public final class BoundedNodeIterator extends RemovalAwareIterator implements Iterator {

  public MapNode nextNode;
  public final int direction;
  public MapNode lastNode;
  static final int ITERATION_FORWARD = 0;

  public BoundedNodeIterator(MapNode firstNode, final MapNode lastNode, final int direction) {
    this.direction = direction;
    this.lastNode = lastNode;
    this.nextNode = firstNode;
  }

  @Override
  public final void nodeRemoved(final MapNode node) {
    if ((lastNode == node) && (node == nextNode)) {
      this.lastNode = this.nextNode = null;
    }

    // When the end node is removed, the end moves one step back toward the start. For example,
    // iterating forward over A,B,C with end C, removing C makes B the end.
    if (lastNode == node)
      lastNode = (ITERATION_FORWARD == direction) ? node.prev : node.next;

    if (nextNode == node)
      nextNode = nextNode == lastNode || lastNode == null ? null : advance(nextNode);
  }

  public final MapNode advance(final MapNode node) {
    switch (direction) {
      case ITERATION_FORWARD:
        return node.next;
      default:
        return node.prev;
    }
  }

  @Override
  public final boolean hasNext() {
    return this.nextNode != null;
  }

  @Override
  public final Object next() {
    final MapNode node = this.nextNode;
    nextNode = node != lastNode && lastNode != null ? advance(node) : null;
    return node;
  }
}
