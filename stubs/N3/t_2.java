// Stand-in for N3.t_2: a library-internal name that only the R8-merged hub classes reach: Gson internals.
// Declaration only, with the members the hub code uses.
package N3;

public class t_2 {
    public java.lang.reflect.Field b;
    public N3.FieldReader f;
    public boolean g;
    public boolean h;
}
