// Stand-in for app.components.ContextComponent: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.components;

public class ContextComponent {
    public ContextComponent() { }
    public ContextComponent(android.content.Context p0, java.lang.Class p1) { }
}
