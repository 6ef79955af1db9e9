/*
 * Stores up to ten HTTP/2 setting values by id, with one bit per id in presentFlags marking which
 * have been set. merge copies only the present values from another instance, and
 * getInitialWindowSize returns values[7] when bit 7 is set, else 65535.
 */
package app.hpack;

import o6.Intrinsics;

public final class Http2Settings {
    public int presentFlags;
    public final int[] values;

    public Http2Settings() {
        this.values = new int[10];
    }

    public final int getInitialWindowSize() {
        return (this.presentFlags & 0x80) != 0 ? this.values[7] : 65535;
    }

    public final void merge(Http2Settings other) {
        Intrinsics.e(other, "other");
        for(int i = 0; i < 10; ++i) {
            if((other.presentFlags & (1 << i)) != 0) {
                this.set(i, other.values[i]);
            }
        }
    }

    /**
     * Ids outside 0 to 9 are ignored without error.
     */
    public final void set(int id, int value) {
        if(id >= 0) {
            int[] values = this.values;
            if(id < values.length) {
                this.presentFlags = 1 << id | this.presentFlags;
                values[id] = value;
            }
        }
    }
}
