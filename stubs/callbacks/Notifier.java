// Stand-in for callbacks.Notifier: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub DispatchTask)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package callbacks;

public interface Notifier {
    void handleIntent(tasks.TaskResult taskResult);
}
