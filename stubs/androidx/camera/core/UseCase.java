// Stand-in for CameraX's UseCase: the common base of Preview, ImageCapture and ImageAnalysis.
// The stand-in camera (androidx.camera.lifecycle.LifecycleCamera) feeds bound use cases with
// frames made from the image file named by the system property sigmanota.camera.image.
package androidx.camera.core;

import androidx.camera.lifecycle.LifecycleCamera;

public abstract class UseCase {
    /** The camera this use case is bound to, or null while unbound. */
    public volatile LifecycleCamera camera;

    /** Called on the camera thread for every frame while the camera's owner is started. */
    public abstract void onFrame(androidx.camera.lifecycle.CameraFrameSource.Frame frame);
}
