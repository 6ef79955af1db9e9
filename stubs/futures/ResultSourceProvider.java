// Stand-in for futures.ResultSourceProvider: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub ResultHolder; the library is not identified.
// Declaration only, with the members the hub code uses.
package futures;

public interface ResultSourceProvider {
    void releaseSurfaces(Object obj);
}
