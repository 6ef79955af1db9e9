// Stand-in for X1.o_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (X1.o_2 interface of hub; X1.u_2.i(int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package X1;

public interface o_2 {
    Object get();
}
