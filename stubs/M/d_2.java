// Stand-in for CameraX's ImageAnalysis.Builder under its R8 name: O = its settings.
package M;

public class d_2 extends app.analysis.ImageAnalysisBuilder {
    public final A.n0 O;

    public d_2() {
        this(new A.n0());
    }

    private d_2(A.n0 config) {
        super(config);
        this.O = config;
    }
}
