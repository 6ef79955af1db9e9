// Stand-in for app.collections.IndexedStep: a library-internal name that only the R8-merged hub classes reach (L-unidentified (new(int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class IndexedStep implements android.os.Parcelable.Creator {
    public IndexedStep() { }
    public IndexedStep(int p0) { }
    public Object createFromParcel(android.os.Parcel p0) { throw new UnsupportedOperationException(); }
    public Object[] newArray(int p0) { throw new UnsupportedOperationException(); }
}
