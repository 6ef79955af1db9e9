// Stand-in for l2.a_2: a library-internal name that only the R8-merged hub classes reach: probably Play Services base internals (Parcel helper c(Parcel,..)).
// Declaration only, with the members the hub code uses.
package l2;

public class a_2 {
    public static void c(android.os.Parcel p0, Y1.k_2 p1) { throw new UnsupportedOperationException(); }
}
