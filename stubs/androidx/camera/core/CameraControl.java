// Stand-in for CameraX's CameraControl (Camera2CameraControlImpl): here only the torch.
// c0 is the field name the scanner code reads, torch the one the home code reads.
package androidx.camera.core;

public class CameraControl {
    public final TorchControl c0 = new TorchControl();
    public final TorchControl torch = c0;

    public void enableTorch(boolean on) {
        c0.setEnabled(on);
    }
}
