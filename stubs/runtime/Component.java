// Stand-in for runtime.Component: a library-internal name that only the R8-merged hub classes reach: probably Firebase components or ML Kit internals.
// Declaration only, with the members the hub code uses.
package runtime;

public class Component {
    public Component() { }
    public Component(config.ComponentConfig p0, base.Registry p1) { }
}
