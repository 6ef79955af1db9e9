// Stand-in for E0.M_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment = FragmentManager?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package E0;

public class M_2 {
    public String b;
    public int O;
    public E0.M_2 pollFirst() { throw new UnsupportedOperationException(); }
    public E0.M_2 pollLast() { throw new UnsupportedOperationException(); }
}
