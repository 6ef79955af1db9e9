/*
 * A key/value entry whose key and value are fixed, plus prev and next links that LinkedMap
 * maintains. Two entries are equal when both their keys and their values are equal, and the hash
 * XORs the key and value hashes as Map.Entry prescribes. setValue always throws.
 */
package collections;

import java.util.Map;

public final class MapNode implements Map.Entry {

  public final Object value;
  public final Object key;
  public MapNode next;
  public MapNode prev;

  public MapNode (final Object key, final Object value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(final Object o) {
    return  (o == this) ||
            ((o instanceof MapNode) && this.key.equals(((MapNode) o).getKey()) && this.value.equals(((MapNode) o).getValue()));
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    return key.hashCode() ^ value.hashCode();
  }

  @Override
  public final Object setValue(Object value) {
    throw new UnsupportedOperationException("An entry modification is not supported");
  }

  @Override
  public final String toString() {
    return key + "=" + value;
  }

}
