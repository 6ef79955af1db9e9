// Stand-in for T2.i: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub WrappedDelegate)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package T2;

public interface i {
    void accept(Object client, Object completion);
}
