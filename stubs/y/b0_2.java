// Stand-in for CameraX's Preview under its R8 name: C(provider) = setSurfaceProvider.
package y;

public class b0_2 extends app.camera.Preview {
    public b0_2(int kind) {
        super(kind);
    }

    public void C(SurfaceProvider provider) {
        setSurfaceProvider(provider);
    }
}
