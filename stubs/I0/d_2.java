// Stand-in for I0.d_2: a library-internal name that only the R8-merged hub classes reach: probably androidx lifecycle's MutableCreationExtras.
// Declaration only, with the members the hub code uses.
package I0;

public class d_2 {
    public d_2() { }
    public d_2(I0.f_2[] p0) { }
}
