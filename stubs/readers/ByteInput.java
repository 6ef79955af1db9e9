// Stand-in for the byte source IoUtils.copyBytes reads from (a DataInput-like reader).
package readers;

import java.io.IOException;

public interface ByteInput {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
