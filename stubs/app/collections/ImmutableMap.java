package app.collections;

import java.util.AbstractMap;

/**
 * Stands for a bundled copy of Guava's ImmutableMap: a read-only map (AbstractMap refuses
 * changes), looked up with get.
 */
public abstract class ImmutableMap extends AbstractMap {
}
