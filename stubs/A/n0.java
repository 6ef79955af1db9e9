// Stand-in for A.n0: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = androidx.camera.core.impl.MutableOptionsBundle (insertOption)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package A;

public class n0 extends app.MutableConfig {
    public static <R> R o() { throw new UnsupportedOperationException(); }
    public void t(A.c_2 p0, java.lang.Object p1, java.lang.Object p2) { throw new UnsupportedOperationException(); }
}
