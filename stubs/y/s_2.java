// Stand-in for CameraX's ImageCapture.Builder under its R8 name: b = its settings, a() = build.
package y;

public class s_2 extends app.camera.ImageCaptureBuilder {
    public final A.n0 b;

    public s_2(int kind) {
        this(kind, new A.n0());
    }

    private s_2(int kind, A.n0 config) {
        super(kind, config);
        this.b = config;
    }

    public O_2 a() {
        return new O_2(app.OptionsBundle.from(mutableConfig));
    }
}
