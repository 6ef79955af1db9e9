// Stand-in for Q0.e: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub DelegateHub; the library is not identified.
// Declaration only, with the members the hub code uses.
package Q0;

public interface e {
    void C(k.m_2 menu);
}
