// Stand-in for tasks.Job: a library-internal name that only the R8-merged hub classes reach (L-unidentified (perform())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package tasks;

public class Job {
    public <R> R perform() { throw new UnsupportedOperationException(); }
}
