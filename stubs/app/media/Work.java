// Stand-in for app.media.Work: a library-internal name that only the R8-merged hub classes reach (L-unidentified (execute())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.media;

public class Work {
    public void execute() { throw new UnsupportedOperationException(); }
}
