// Stands for kotlin.collections.ArrayDeque as the navigation back stack: entries in order, last on top.
package app.deque;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Kotlin's ArrayDeque is a MutableList with addFirst and removeFirst; this stub is only Iterable
 * and adds and removes at the end alone.
 */
public final class BackStackDeque implements Iterable<Object> {
    private final List<Object> items = new ArrayList<>();

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Object last() {
        if (items.isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
        return items.get(items.size() - 1);
    }

    public Object lastOrNull() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public void addLast(Object item) {
        items.add(item);
    }

    public Object removeLast() {
        if (items.isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
        return items.remove(items.size() - 1);
    }

    public List<Object> toList() {
        return new ArrayList<>(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return toList().iterator();
    }
}
