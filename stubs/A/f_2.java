// Stand-in for A.f_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (e(..) callback; CameraX/firebase context)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package A;

public class f_2 {
    public Object e(o3.q_2 p0) { throw new UnsupportedOperationException(); }
}
