// Stand-in for app.containers.KeyValueMap: a library-internal name that only the R8-merged hub classes reach: androidx collection internals (SimpleArrayMap/ArrayMap).
// Declaration only, with the members the hub code uses.
package app.containers;

public class KeyValueMap {
    public KeyValueMap() { }
    public KeyValueMap(int p0) { }
    public java.util.ArrayList get(java.lang.Object p0) { throw new UnsupportedOperationException(); }
    public void put(android.view.Menu p0, android.view.Menu p1) { throw new UnsupportedOperationException(); }
}
