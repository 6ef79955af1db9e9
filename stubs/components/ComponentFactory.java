// Stand-in for components.ComponentFactory: a library-internal name that only the R8-merged hub classes reach (L-firebase-components (ComponentRegistrar/Component/Qualified)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package components;

public interface ComponentFactory {
    default Object getComponents(app.DetailBinding r) { throw new UnsupportedOperationException(); }
}
