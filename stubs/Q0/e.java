// Stand-in for Q0.e: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub DelegateHub)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package Q0;

public interface e {
    void C(k.m_2 menu);
}
