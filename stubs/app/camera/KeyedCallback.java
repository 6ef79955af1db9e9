// Stand-in for app.camera.KeyedCallback: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (CameraX core/camera2 classes under invented names)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.camera;

public class KeyedCallback extends app.emoji.EmojiCallback {
    public KeyedCallback(java.lang.String p0) { }
    public String key;
}
