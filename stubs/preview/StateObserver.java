// Stand-in for CameraX PreviewView internals (PreviewStreamStateObserver), reached only by the hub app.media.MultiAdapter's
// surface-request case. Declaration only.
package preview;

public class StateObserver {
    public final Object cameraInfo;
    public final Object streamState;
    public final PreviewOutput output;

    public StateObserver(Object cameraInfo, Object streamState, PreviewOutput output) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.output = output;
    }
}
