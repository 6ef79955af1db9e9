/*
 * Makes an f_2 iterable through an e; any other implementer fails with ClassCastException on the
 * cast.
 */
package format;

import f7.a_2;
import f7.e;
import f7.f_2;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public interface ArraySlotIterable extends Iterable {
    @Override default Iterator iterator() {
        final f_2 slotArray = (f_2) this;
        return new e(slotArray);
    }

    // Size is the number of non-null slots
    @Override default Spliterator spliterator() {
        final f_2 slotArray = (f_2) this;
        final Iterator iterator = new e(slotArray);
        int count = 0;
        for (final a_2 slot : slotArray.O) {
            if (slot != null) count++;
        }
        // Spliterators treats this count as the exact size, so it must equal the number of
        // elements the e yields.
        return Spliterators.spliterator(iterator, count, 0);
    }
}
