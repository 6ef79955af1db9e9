// Stand-in for w6.w_2: a library-internal name that only the R8-merged hub classes reach: kotlinx coroutines' ExecutorCoroutineDispatcherImpl (new(Executor); asCoroutineDispatcher).
// Declaration only, with the members the hub code uses.
package w6;

public class w_2 {
    public w_2() { }
    public w_2(java.util.concurrent.Executor p0) { }
}
