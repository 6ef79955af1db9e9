// Stand-in for components.ComponentSpec: a library-internal name that only the R8-merged hub classes reach (L-firebase-components (ComponentRegistrar/Component/Qualified)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package components;

public class ComponentSpec {
    public components.RuntimeInfoFactory factory;
}
