// Stand-in for components.ComponentSpec: a library-internal name that only the R8-merged hub classes reach: Firebase components internals (ComponentRegistrar/Component/Qualified).
// Declaration only, with the members the hub code uses.
package components;

public class ComponentSpec {
    public components.RuntimeInfoFactory factory;
}
