// Stand-in for Z5.a_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package Z5;

public class a_2 {
    public android.content.Context get() { throw new UnsupportedOperationException(); }
}
