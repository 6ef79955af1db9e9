// Stand-in for collection.Container: a library-internal name that only the R8-merged hub classes reach: probably androidx collection internals.
// Declaration only, with the members the hub code uses.
package collection;

public class Container {
    public Container() { }
    public Container(int p0) { }
}
