// Stand-in for A.m0_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (return type in WrappedDelegate)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package A;

public class m0_2 {
}
