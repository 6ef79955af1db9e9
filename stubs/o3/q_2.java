// Stand-in for o3.q_2: a library-internal name that only the R8-merged hub classes reach: Firebase components' com.google.firebase.components.Qualified.
// Declaration only, with the members the hub code uses.
package o3;

public class q_2 {
    public q_2() { }
    public q_2(java.lang.Class p0, java.lang.Class p1) { }
}
