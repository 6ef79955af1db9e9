// Stand-in for N3.u_2: a library-internal name that only the R8-merged hub classes reach: Gson internals.
// Declaration only, with the members the hub code uses.
package N3;

public class u_2 {
    public u_2() { }
    public Object d() { throw new UnsupportedOperationException(); }
    public Object e(Object o) { throw new UnsupportedOperationException(); }
    public void f(Object target, S3.a_2 reader, t_2 fieldInfo) throws IllegalAccessException { throw new UnsupportedOperationException(); }
    public u_2(N3.w_2 p0) { }
}
