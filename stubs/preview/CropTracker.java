// Stand-in for CameraX PreviewView internals (ScreenFlashView crop tracking), reached only by the hub app.media.MultiAdapter's
// surface-request case. Declaration only.
package preview;

public class CropTracker {
    public android.graphics.Rect cropRect;
}
