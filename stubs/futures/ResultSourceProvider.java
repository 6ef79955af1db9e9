// Stand-in for futures.ResultSourceProvider: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub ResultHolder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package futures;

public interface ResultSourceProvider {
    void releaseSurfaces(Object obj);
}
