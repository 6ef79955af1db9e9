package util;

/** Writes bytes as upper-case hex, two digits a byte, no separators (e.g. a manufacturer id). */
public final class BytesToStringHelper {

    private BytesToStringHelper() {
    }

    public static String format(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
