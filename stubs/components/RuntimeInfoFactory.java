// Stand-in for components.RuntimeInfoFactory: a CameraX component factory, reached only by the hub app.push.DispatchTask. Declaration only.
// Declaration only, with the members the hub code uses.
package components;

public class RuntimeInfoFactory {
    public Object resolveRuntimeInfo(Object lookup) { throw new UnsupportedOperationException(); }
}
