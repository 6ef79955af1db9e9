// Stand-in for guard.Reporter: a library-internal name that only the R8-merged hub classes reach: an interface implemented by a hub class; the library is not identified.
// Declaration only, with the members the hub code uses.
package guard;

public interface Reporter {
    Object removeEntry(tasks.TaskResult taskResult);
}
