// Stand-in for CameraX PreviewView internals (PreviewViewImplementation), reached only by the hub app.media.MultiAdapter's
// surface-request case. Declaration only.
package preview;

public abstract class PreviewOutput {
    public final androidx.camera.view.PreviewView view;
    public final Object transform;

    protected PreviewOutput(androidx.camera.view.PreviewView view, Object transform) {
        this.view = view;
        this.transform = transform;
    }

    public void start(camera.OutputRequest request, app.CallbackAdapter onDone) {
        throw new UnsupportedOperationException();
    }
}
