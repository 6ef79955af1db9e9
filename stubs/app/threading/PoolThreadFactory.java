// Stand-in for app.threading.PoolThreadFactory: a library-internal name that only the R8-merged hub classes reach: a thread factory; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.threading;

public class PoolThreadFactory implements java.util.concurrent.ThreadFactory {
    public PoolThreadFactory() { }
    public PoolThreadFactory(int p0) { }
    public java.lang.Thread newThread(java.lang.Runnable p0) { throw new UnsupportedOperationException(); }
}
