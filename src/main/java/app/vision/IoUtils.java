/*
 * Static byte and stream helpers: quiet closing, widening an int or long array to long[], copying
 * an exact byte count or a whole stream through an 8192-byte buffer, and prefix matching of byte
 * arrays.
 */
package app.vision;

import readers.ByteInput;
import writers.ByteOutput;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public abstract class IoUtils {

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e2) {
    }
  }

  /**
   * Returns a new widened copy for int[], the same instance for long[], and null for anything
   * else, including null.
   */
  public static long[] toLongArray(Serializable serializable) {
    if (serializable instanceof int[]) {
      int[] integerArray = (int[]) serializable;
      long[] ids = new long[integerArray.length];
      for (int i = 0; i < integerArray.length; i++) {
        ids[i] = integerArray[i];
      }
      return ids;
    } else if (serializable instanceof long[]) {
      return (long[]) serializable;
    } else {
      return null;
    }
  }

  public static void copyBytes(ByteInput from, ByteOutput to, int numBytes) throws IOException {
    byte[] buf = new byte[8192];
    while (numBytes > 0) {
      int bufferSize = Math.min(numBytes, 8192);
      int bytesRead = from.read(buf, 0, bufferSize);
      // A short read is a failure, with no retry. For example, a request for 10000 bytes reads
      // 8192 and then 1808, and if either call returns a different count an IOException is thrown.
      if (bytesRead != bufferSize) {
        throw new IOException(
            "Failed to copy the given amount of bytes from the input"
                + "stream to the output stream.");
      }
      numBytes -= bytesRead;
      to.write(buf, 0, bytesRead);
    }
  }

  public static void copyStream(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[8192];
    while (true) {
      // Copies until read returns -1; both streams are left open for the caller.
      int read = in.read(buffer);
      if (read == -1) {
        return;
      }
      out.write(buffer, 0, read);
    }
  }

  public static boolean startsWith(byte[] array, byte[] prefix) {
    // A null prefix yields false, and an empty prefix matches any array.
    if (prefix == null || array.length < prefix.length) {
      return false;
    }
    for (int i = 0; i < prefix.length; i++) {
      if (array[i] != prefix[i]) {
        return false;
      }
    }
    return true;
  }
}
