// Stand-in for CameraX PreviewView internals (SurfaceViewImplementation), reached only by the hub app.media.MultiAdapter's
// surface-request case. Declaration only.
package preview;

public class InputSource extends PreviewOutput {
    public InputSource(androidx.camera.view.PreviewView view, Object transform) {
        super(view, transform);
    }
}
