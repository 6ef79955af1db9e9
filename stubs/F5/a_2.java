// Stand-in for F5.a_2: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub WrappedDelegate; the library is not identified.
// Declaration only, with the members the hub code uses.
package F5;

public interface a_2 {
    int c();
}
