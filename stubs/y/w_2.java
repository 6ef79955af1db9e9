// Stand-in for y.w_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub WrappedDelegate)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package y;

public interface w_2 {
}
