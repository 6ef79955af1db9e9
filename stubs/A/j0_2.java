// Stand-in for A.j0_2: a library-internal name that only the R8-merged hub classes reach: an R8-merged lambda class; the library is not identified.
// Declaration only, with the members the hub code uses.
package A;

public class j0_2 {
    public j0_2() { }
    public j0_2(ble.reader.FrameAssembler p0, r.h p1, k3.a_2 p2, int p3) { }
}
