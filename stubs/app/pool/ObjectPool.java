// Stand-in for app.pool.ObjectPool: a library-internal name that only the R8-merged hub classes reach (L-androidx.core? = Pools.SynchronizedPool (new(int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.pool;

public class ObjectPool {
    public ObjectPool() { }
    public ObjectPool(int p0) { }
}
