// Stand-in for l1.b_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (package l1: R8 classes used by DelegateHub/WrappedDelegate; l1.y_2 b(Class,Class) ~ glide Registry?)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package l1;

public class b_2 extends l1.s_2 {
    public b_2(android.content.Context p0, java.lang.Object p1) { }
}
