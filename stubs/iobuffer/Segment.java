package iobuffer;

/**
 * Stands for Okio's Segment: a piece of a buffer's bytes, data[pos..limit), linked in a circular
 * list with the buffer's other segments.
 */
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
