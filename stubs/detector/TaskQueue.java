// Stand-in for detector.TaskQueue: the serial work queue of ML Kit's ModelResource, reached only by app.vision. Declaration only.
// Declaration only, with the members the hub code uses.
package detector;

public class TaskQueue {
    public void submit(Runnable task, java.util.concurrent.Executor executor) { throw new UnsupportedOperationException(); }
}
