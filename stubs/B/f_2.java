// Stand-in for B.f_2: a library-internal name that only the R8-merged hub classes reach: probably Kotlin stdlib's ThreadLocal subclass for kotlin.random (get(), int constructor).
// Declaration only, with the members the hub code uses.
package B;

public class f_2 {
    public f_2() { }
    public f_2(int p0) { }
    public Object get() { throw new UnsupportedOperationException(); }
}
