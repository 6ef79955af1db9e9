// Stand-in for app.binding.IndexedStep: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.binding;

public class IndexedStep {
    public Object primary;
    public Object tertiary;
}
