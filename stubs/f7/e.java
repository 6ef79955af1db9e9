// Stand-in for f7.e: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals.
// Declaration only, with the members the hub code uses.
package f7;

public class e implements java.util.Iterator {
    public e() { }
    public e(f7.f_2 p0) { }
    public boolean hasNext() { throw new UnsupportedOperationException(); }
    public Object next() { throw new UnsupportedOperationException(); }
}
