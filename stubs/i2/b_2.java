// Stand-in for Play Services base: ObjectWrapper (R8 name i2.b_2), a local binder carrying one object.
package i2;

import android.os.Binder;
import android.os.IBinder;

public final class b_2 extends Binder implements a_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind a binder; null for a null binder. */
    public static a_2 o(IBinder binder) {
        if (binder == null) {
            return null;
        }
        Object local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof a_2) {
            return (a_2) local;
        }
        throw new IllegalArgumentException("Not an object wrapper: " + binder);
    }

    /** The object a wrapper carries; null for a null wrapper. Only local wrappers can be opened. */
    public static Object p(a_2 wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof b_2) {
            return ((b_2) wrapper).value;
        }
        throw new IllegalArgumentException("Could not unwrap " + wrapper);
    }
}
