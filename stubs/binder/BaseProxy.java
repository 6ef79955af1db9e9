// Stand-in for binder.BaseProxy: a library-internal name that only the R8-merged hub classes reach: Play Services base's com.google.android.gms.internal.*.zza BaseProxy (obtainData/transact).
// Declaration only, with the members the hub code uses.
package binder;

public class BaseProxy {
    public android.os.Parcel obtainData() { throw new UnsupportedOperationException(); }
    public void transact(android.os.Parcel p0, int p1) { throw new UnsupportedOperationException(); }
}
