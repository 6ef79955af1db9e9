// Stand-in for components.ComponentFactory: a library-internal name that only the R8-merged hub classes reach: Firebase components internals (ComponentRegistrar/Component/Qualified).
// Declaration only, with the members the hub code uses.
package components;

public interface ComponentFactory {
    default Object getComponents(app.DetailBinding r) { throw new UnsupportedOperationException(); }
}
