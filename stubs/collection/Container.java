// Stand-in for collection.Container: a library-internal name that only the R8-merged hub classes reach (L-androidx.collection? (new(int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package collection;

public class Container {
    public Container() { }
    public Container(int p0) { }
}
