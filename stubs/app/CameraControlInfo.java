// Stand-in for app.CameraControlInfo: CameraX's CameraControlInternal, reached only by the hub app.media.MultiAdapter. Declaration only.
// Declaration only, with the members the hub code uses.
package app;

public class CameraControlInfo {
    public android.graphics.Rect getSensorRect() { throw new UnsupportedOperationException(); }
}
