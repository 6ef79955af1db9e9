// Stand-in for runtime.Component: a library-internal name that only the R8-merged hub classes reach (L-firebase-components? / mlkit).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package runtime;

public class Component {
    public Component() { }
    public Component(config.ComponentConfig p0, base.Registry p1) { }
}
