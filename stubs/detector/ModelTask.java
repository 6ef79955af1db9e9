// Stand-in for detector.ModelTask: a library-internal name that only the R8-merged hub classes reach: ML Kit internals (MLTask / ModelResource internals).
// Declaration only, with the members the hub code uses.
package detector;

public class ModelTask {
    public <R> R process(com.google.mlkit.vision.common.InputImage p0) { throw new UnsupportedOperationException(); }
    public java.util.concurrent.atomic.AtomicInteger refCount;
    public tasks.PendingTask runAfterLoad(java.util.concurrent.Executor p0, app.vision.EmptyTask p1, app.ticket.map.DelegateHub p2) { throw new UnsupportedOperationException(); }
    public detector.TaskQueue workQueue;
}
