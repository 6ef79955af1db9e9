// Stand-in for app.media.Work: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.media;

public class Work {
    public void execute() { throw new UnsupportedOperationException(); }
}
