/*
 * Iterates by casting the implementer to i and wrapping it in an h; other implementers throw
 * ClassCastException.
 */
package format;

import f7.h;
import f7.i;

import java.io.Closeable;
import java.util.Iterator;

public interface CloseableIterable extends Closeable, Iterable {
    @Override default Iterator iterator() {
        final i listHolder = (i) this;
        return new h(listHolder);
    }
}
