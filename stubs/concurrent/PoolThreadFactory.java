// Stand-in for concurrent.PoolThreadFactory: a library-internal name that only the R8-merged hub classes reach: probably CameraX internals (concurrent helpers).
// Declaration only, with the members the hub code uses.
package concurrent;

public class PoolThreadFactory implements java.util.concurrent.ThreadFactory {
    public java.lang.Thread newThread(java.lang.Runnable p0) { throw new UnsupportedOperationException(); }
}
