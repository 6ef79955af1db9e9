// Stand-in for l.P0_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat? (package l ~ androidx.appcompat.widget/app internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package l;

public class P0_2 extends T1.i {
}
