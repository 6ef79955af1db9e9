package app.collections;

import java.io.OutputStream;

/**
 * Stands for the encoders library's length-counting output stream: discards what is written and
 * counts the bytes in {@code out}, so ProtobufDataEncoder can learn a nested message's length
 * before writing it.
 */
public final class CountingOutputStream extends OutputStream {
    public final int kind;
    /** Bytes written so far. */
    public long out;

    public CountingOutputStream(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        out++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        out += len;
    }
}
