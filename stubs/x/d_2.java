// Stand-in for CameraX's Preview.Builder under its R8 name: b() = build.
package x;

public class d_2 extends app.preview.PreviewBuilder {
    public d_2(int kind) {
        super(kind);
    }

    public y.b0_2 b() {
        return new y.b0_2(kind);
    }
}
