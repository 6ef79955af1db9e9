// Stand-in for E0.S_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment = FragmentManager / FragmentContainer?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package E0;

public class S_2 {
    public S_2() { }
    public E0.M_2 F;
    public E0.w_2 c;
    public S_2(fragments.HostActivity p0, Object p1) { }
}
