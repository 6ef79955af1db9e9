// Stand-in for app.camera.CallbackRegistry: CameraX's capture callback set, reached only by app.push.DeferredTask. Declaration only.
// Declaration only, with the members the hub code uses.
package app.camera;

public class CallbackRegistry {
    public final java.util.HashSet callbacks = new java.util.HashSet();
}
