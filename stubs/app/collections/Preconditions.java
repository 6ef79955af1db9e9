package app.collections;

/**
 * Stands for a bundled copy of Guava's Preconditions (the index check only).
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
