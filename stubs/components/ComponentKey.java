// Stand-in for components.ComponentKey: a library-internal name that only the R8-merged hub classes reach: Firebase components internals (ComponentRegistrar/Component/Qualified).
// Declaration only, with the members the hub code uses.
package components;

public class ComponentKey {
    public static java.util.Set of(java.lang.Class p0) { throw new UnsupportedOperationException(); }
}
