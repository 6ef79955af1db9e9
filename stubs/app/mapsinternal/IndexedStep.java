// Stand-in for Play Services maps: the IMarkerDelegate proxy under the name app.mapsinternal.IndexedStep
// (see p2.a_2); kind is the R8-merged proxy's case.
package app.mapsinternal;

import android.os.IBinder;

public class IndexedStep extends p2.a_2 implements IntEncoding {
    public final int kind;

    public IndexedStep(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
