// Stand-in for CameraX PreviewView internals (TextureViewImplementation), reached only by the hub app.media.MultiAdapter's
// surface-request case. Declaration only.
package preview;

public class DeferredSource extends PreviewOutput {
    public boolean detached;
    public java.util.concurrent.atomic.AtomicReference<Object> pendingFrame;

    public DeferredSource(androidx.camera.view.PreviewView view, Object transform) {
        super(view, transform);
    }
}
