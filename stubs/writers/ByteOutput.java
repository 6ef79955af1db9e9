// Stand-in for the byte sink IoUtils.copyBytes writes to (a DataOutput-like writer).
package writers;

import java.io.IOException;

public interface ByteOutput {
    void write(byte[] buffer, int offset, int length) throws IOException;
}
