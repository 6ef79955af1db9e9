// Stand-in for o1.d_2: a library-internal name that only the R8-merged hub classes reach: Glide internals.
// Declaration only, with the members the hub code uses.
package o1;

public class d_2 extends app.resource.z_2 {
    public d_2(android.content.res.Resources p0, app.resource.z_2 p1) { }
}
