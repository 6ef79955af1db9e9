// Stand-in for app.parcel.ParcelBase: a library-internal name that only the R8-merged hub classes reach (L-play-services-base = AbstractSafeParcelable).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.parcel;

public class ParcelBase {
    public void writeToParcel(android.os.Parcel parcel, int flags) { throw new UnsupportedOperationException(); }
}
