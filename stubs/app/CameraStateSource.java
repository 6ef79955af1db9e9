// Stand-in for app.CameraStateSource: CameraX's camera state observable, reached only by the hub app.media.MultiAdapter. Declaration only.
// Declaration only, with the members the hub code uses.
package app;

public class CameraStateSource {
    public void addObserver(java.util.concurrent.Executor executor, Object observer) { throw new UnsupportedOperationException(); }
}
