// Stand-in for tasks.Job: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package tasks;

public class Job {
    public <R> R perform() { throw new UnsupportedOperationException(); }
}
