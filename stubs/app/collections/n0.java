// Stand-in for app.collections.n0: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib = ArraysKt / copyOf helper (a(Array,int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class n0 {
    public static short a(byte[] p0, int p1) { throw new UnsupportedOperationException(); }
}
