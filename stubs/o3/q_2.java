// Stand-in for o3.q_2: a library-internal name that only the R8-merged hub classes reach (L-firebase-components = com.google.firebase.components.Qualified (new(annotation,Class))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package o3;

public class q_2 {
    public q_2() { }
    public q_2(java.lang.Class p0, java.lang.Class p1) { }
}
