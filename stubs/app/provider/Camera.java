// Stand-in for CameraX's Camera (what bindToLifecycle returns). P is the field name the scanner
// code reads for the camera control, controller the one the home code reads.
package app.provider;

import androidx.camera.core.CameraControl;
import androidx.camera.core.TorchControl;

public class Camera {
    public final CameraControl P;
    public final CameraControl controller;

    public Camera(CameraControl control) {
        this.P = control;
        this.controller = control;
    }

    public CameraControl getCameraControl() {
        return P;
    }

    public TorchControl getTorch() {
        return P.c0;
    }
}
