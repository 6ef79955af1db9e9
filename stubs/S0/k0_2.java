// Stand-in for S0.k0_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.recyclerview? (interface implemented by hub WrappedDelegate)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package S0;

public interface k0_2 {
}
