// Stand-in for K5.b_2: a library-internal name that only the R8-merged hub classes reach: probably RxJava internals.
// Declaration only, with the members the hub code uses.
package K5;

public class b_2 extends RuntimeException {
    public b_2(u7.c_2 p0, java.lang.Throwable p1) { }
    public b_2(java.lang.Throwable p0, java.lang.Throwable p1) { }
}
