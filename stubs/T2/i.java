// Stand-in for T2.i: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub WrappedDelegate; the library is not identified.
// Declaration only, with the members the hub code uses.
package T2;

public interface i {
    void accept(Object client, Object completion);
}
