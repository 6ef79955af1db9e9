// Stand-in for app.camera.KeyedCallback: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package app.camera;

public class KeyedCallback extends app.emoji.EmojiCallback {
    public KeyedCallback(java.lang.String p0) { }
    public String key;
}
