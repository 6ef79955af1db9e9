/*
 * Describes a grid range that exposes four named bound properties, iterates with a GridIterator
 * starting at row 0, column 0, and formats itself as a cell reference. Equality, hashing and text
 * all use the constant 0 for every bound, so all instances behave alike.
 */
package grid;

import support.PropertyGetter;

import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;
import java.util.Spliterators;

import util.Maps;

import cells.GridIterator;
import cells.ColumnNames;
import debug.PropertySource;

public final class GridRange implements Iterable, PropertySource {
    @Override
    public final Map getProperties() {
        return Maps.of("firstRow", new PropertyGetter(this, 6), "firstCol", new PropertyGetter(this, 6), "lastRow", new PropertyGetter(this, 6), "lastCol", new PropertyGetter(this, 6));
    }

    /**
     * Only the type check decides the result: both sides of every comparison are the same zero
     * bound, so any GridRange equals any other.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof GridRange) {
            final GridRange gridRange = (GridRange)o;
            final int min = Math.min(0, 0);
            gridRange.getClass();
            if (min == Math.min(0, 0) && Math.max(0, 0) == Math.max(0, 0) && Math.min(0, 0) == Math.min(0, 0) && Math.max(0, 0) == Math.max(0, 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Packs four bounds into separate byte positions; with all of them 0 the sum is 0.
     */
    @Override
    public final int hashCode() {
        return Math.min(0, 0) + (Math.max(0, 0) << 8) + (Math.min(0, 0) << 16) + (Math.max(0, 0) << 24);
    }

    @Override
    public final Iterator iterator() {
        final GridIterator iterator = new GridIterator();
        iterator.row = 0;
        iterator.column = 0;
        return iterator;
    }

	/**
	 * Wraps a fresh iterator, reporting a size of 1 and no characteristics.
	 */
	@Override
    public final Spliterator spliterator() {
        final GridIterator iterator = new GridIterator();
        iterator.row = 0;
        iterator.column = 0;
        return Spliterators.spliterator(iterator, 1, 0);
    }

    /**
     * Prints the class name and a bracketed range whose two ends both use the column letters for
     * index 0 and row 1.
     */
    @Override
    public final String toString() {
        return this.getClass().getName() + " [" + ColumnNames.toLetters(0) + "1" + ":" + ColumnNames.toLetters(0) + "1" + "]";
    }
}
