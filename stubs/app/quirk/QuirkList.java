// Stand-in for app.quirk.QuirkList: CameraX's Quirks list, reached only by the hub app.binding.MultiTypeHelper. Declaration only.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.quirk;

public class QuirkList {
    public Object get(Class<?> quirkClass) { throw new UnsupportedOperationException(); }
}
