package iobuffer;

import java.io.EOFException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

/**
 * Stands for Okio's Buffer, internals included: its bytes live in a circular list of segments
 * starting at head; reads take bytes off the front.
 */
public final class Buffer {
    public Segment head;
    public long size;

    /** The byte at index pos, counted from the front of the buffer. */
    public byte getByte(long pos) {
        if (pos < 0 || pos >= size) {
            throw new IndexOutOfBoundsException("pos=" + pos + " size=" + size);
        }
        Segment s = head;
        while (pos >= s.limit - s.pos) {
            pos -= s.limit - s.pos;
            s = s.next;
        }
        return s.data[(int) (s.pos + pos)];
    }

    /** Removes byteCount bytes from the front and decodes them with charset. */
    public String readString(long byteCount, Charset charset) {
        if (byteCount < 0 || byteCount > size) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        byte[] bytes = new byte[(int) byteCount];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = getByte(i);
        }
        skip(byteCount);
        return new String(bytes, charset);
    }

    /** Removes byteCount bytes from the front, dropping segments that become empty; too few bytes is an EOF. */
    public void skip(long byteCount) {
        while (byteCount > 0) {
            Segment s = head;
            if (s == null) {
                throw new UncheckedIOException(new EOFException());
            }
            int n = (int) Math.min(byteCount, s.limit - s.pos);
            s.pos += n;
            size -= n;
            byteCount -= n;
            if (s.pos == s.limit) {
                if (s.next == s) {
                    head = null;
                } else {
                    s.prev.next = s.next;
                    s.next.prev = s.prev;
                    head = s.next;
                }
            }
        }
    }
}
