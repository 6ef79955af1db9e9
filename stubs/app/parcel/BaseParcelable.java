// Stand-in for app.parcel.BaseParcelable: a library-internal name that only the R8-merged hub classes reach: Play Services base's AbstractSafeParcelable.
// Declaration only, with the members the hub code uses.
package app.parcel;

public class BaseParcelable {
    public void writeToParcel(android.os.Parcel parcel, int flags) { throw new UnsupportedOperationException(); }
}
