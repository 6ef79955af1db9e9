// Stand-in for CameraX's ImageOutputConfig under its R8 name: m = target-resolution key,
// n(config) = the analysis-config check (app.ImageAnalysisDefaults.applyDefaults).
package A;

public final class e0_2 {
    private e0_2() {
    }

    public static final c_2 m = new c_2(app.ImageAnalysisDefaults.targetResolutionKey.id);

    public static void n(b0_2 config) {
        app.ImageAnalysisDefaults.applyDefaults(config);
    }
}
