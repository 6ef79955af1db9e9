// Stand-in for CameraX's Camera under its R8 name (HomeFragment keeps it as cameraControl).
package N;

import androidx.camera.core.CameraControl;

public class b_2 extends app.provider.Camera {
    public b_2(CameraControl control) {
        super(control);
    }
}
