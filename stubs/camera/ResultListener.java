// Stand-in for camera.ResultListener: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (CameraX internals under invented names)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package camera;

public interface ResultListener {
    void forwardResult(camera.ResultEvent result);
}
