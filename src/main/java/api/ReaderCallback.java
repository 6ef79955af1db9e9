package api;

import java.util.ArrayList;

/**
 * Receives the outcome of a tag read: {@code result} is 0 when the read worked (otherwise the
 * reader error code) and {@code tags} the app.reader.InventoryTag items read.
 */
public interface ReaderCallback {
    void x(int result, ArrayList tags);
}
