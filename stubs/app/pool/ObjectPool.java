// Stand-in for app.pool.ObjectPool: a library-internal name that only the R8-merged hub classes reach: probably androidx core's Pools.SynchronizedPool.
// Declaration only, with the members the hub code uses.
package app.pool;

public class ObjectPool {
    public ObjectPool() { }
    public ObjectPool(int p0) { }
}
