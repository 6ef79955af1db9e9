// Stand-in for Apache POI's org.apache.poi.util.BitField, reached only by the hub's Excel export.
package common;

public class BitMask {
    public final int mask;
    public final int shift;

    public BitMask(int mask) {
        this.mask = mask;
        this.shift = mask == 0 ? 0 : Integer.numberOfTrailingZeros(mask);
    }

    /** Returns {@code holder} with this field's bits set or cleared. */
    public int setBoolean(int holder, boolean flag) {
        return flag ? holder | mask : holder & ~mask;
    }
}
