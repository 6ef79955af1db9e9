// Stand-in for callbacks.Notifier: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub DispatchTask; the library is not identified.
// Declaration only, with the members the hub code uses.
package callbacks;

public interface Notifier {
    void handleIntent(tasks.TaskResult taskResult);
}
