// Stand-in for components.TracedTask: a library-internal name that only the R8-merged hub classes reach: Firebase components internals (ComponentRegistrar/Component/Qualified).
// Declaration only, with the members the hub code uses.
package components;

public interface TracedTask {
    Object applyWithDatabase(Object input);
}
