// Stand-in for app.collections.IndexedStep: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.collections;

public class IndexedStep implements android.os.Parcelable.Creator {
    public IndexedStep() { }
    public IndexedStep(int p0) { }
    public Object createFromParcel(android.os.Parcel p0) { throw new UnsupportedOperationException(); }
    public Object[] newArray(int p0) { throw new UnsupportedOperationException(); }
}
