package app.collections;

/** Formats bytes for the BLE log lines: two upper-case hex digits a byte, space separated. */
public final class l0_2 {

    private l0_2() {
    }

    public static String a(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
