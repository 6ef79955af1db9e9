// Stand-in for app.creators.PayloadCreator: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.creators;

public class PayloadCreator implements android.os.Parcelable.Creator {
    public PayloadCreator() { }
    public PayloadCreator(int p0) { }
    public Object createFromParcel(android.os.Parcel p0) { throw new UnsupportedOperationException(); }
    public Object[] newArray(int p0) { throw new UnsupportedOperationException(); }
}
