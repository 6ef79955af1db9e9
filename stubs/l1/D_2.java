// Stand-in for l1.D_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package l1;

public class D_2 extends l1.s_2 {
    public D_2(app.ticket.map.DelegateHub p0) { }
}
