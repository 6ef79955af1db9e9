// Stand-in for m1.a_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package m1;

public class a_2 extends l1.s_2 {
    public a_2(app.ticket.map.DelegateHub p0) { }
}
