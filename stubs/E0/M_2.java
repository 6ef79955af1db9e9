// Stand-in for E0.M_2: a library-internal name that only the R8-merged hub classes reach: probably androidx fragment's FragmentManager.
// Declaration only, with the members the hub code uses.
package E0;

public class M_2 {
    public String b;
    public int O;
    public E0.M_2 pollFirst() { throw new UnsupportedOperationException(); }
    public E0.M_2 pollLast() { throw new UnsupportedOperationException(); }
}
