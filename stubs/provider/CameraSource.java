// Stand-in for CameraX's ProcessCameraProvider as the camera-provider future hands it out
// (the code casts the future's value to this name).
package provider;

public class CameraSource extends N.e {
    public CameraSource() {
    }
}
