// Stand-in for D.m_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (package D; R8-merged interfaces implemented by hub classes)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package D;

public class m_2 {
    public static k3.a_2 P;
}
