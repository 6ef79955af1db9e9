// Stand-in for D.o_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (package D; R8-merged interfaces implemented by hub classes)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package D;

public class o_2 {
    public o_2() { }
    public o_2(java.util.ArrayList p0, boolean p1, java.lang.Object p2) { }
}
