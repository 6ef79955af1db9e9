// Stand-in for runnables.IndexedRunnable: a library-internal name that only the R8-merged hub classes reach: ML Kit internals (MLTask runnable).
// Declaration only, with the members the hub code uses.
package runnables;

public class IndexedRunnable implements java.lang.Runnable {
    public IndexedRunnable() { }
    public IndexedRunnable(detector.ModelTask p0, int p1, tasks.CompletionSource p2) { }
    public void run() { throw new UnsupportedOperationException(); }
}
