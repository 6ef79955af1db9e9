// Stand-in for components.ComponentKey: a library-internal name that only the R8-merged hub classes reach (L-firebase-components (ComponentRegistrar/Component/Qualified)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package components;

public class ComponentKey {
    public static java.util.Set of(java.lang.Class p0) { throw new UnsupportedOperationException(); }
}
