// Stand-in for f7.h: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals.
// Declaration only, with the members the hub code uses.
package f7;

public class h implements java.util.Iterator {
    public h() { }
    public h(f7.i p0) { }
    public boolean hasNext() { throw new UnsupportedOperationException(); }
    public Object next() { throw new UnsupportedOperationException(); }
}
