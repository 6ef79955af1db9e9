// Stand-in for camera.ResultListener: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public interface ResultListener {
    void forwardResult(camera.ResultEvent result);
}
