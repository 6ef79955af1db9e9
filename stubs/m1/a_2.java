// Stand-in for m1.a_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (new(DelegateHub))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package m1;

public class a_2 extends l1.s_2 {
    public a_2(app.ticket.map.DelegateHub p0) { }
}
