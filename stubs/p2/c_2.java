// Stand-in for Play Services maps: the IMarkerDelegate interface (R8 name p2.c_2).
package p2;

import android.os.IInterface;

public interface c_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
}
