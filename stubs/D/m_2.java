// Stand-in for D.m_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package D;

public class m_2 {
    public static k3.a_2 P;
}
