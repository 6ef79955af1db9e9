// Stand-in for the tag reader SDK's frame checksum (R8 name app.collections.n0): CRC-16 0x1021/0xFFFF over status..0x7E.
package app.collections;

/**
 * Frame checksum of the BLE tag reader: CRC-16 (polynomial 0x1021, start value 0xFFFF) over the
 * {@code length} bytes that follow the 0xBB header, i.e. from the status byte up to and including
 * the 0x7E end mark.
 */
public class n0 {

    private n0() {
    }

    public static short a(byte[] frame, int length) {
        int crc = 0xFFFF;
        for (int i = 1; i <= length; i++) {
            crc ^= (frame[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return (short) crc;
    }
}
