// Stand-in for l1.y_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (package l1: R8 classes used by DelegateHub/WrappedDelegate; l1.y_2 b(Class,Class) ~ glide Registry?)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package l1;

public class y_2 {
    public <R> R b(java.lang.Class p0, java.lang.Class p1) { throw new UnsupportedOperationException(); }
}
