// Stand-in for CameraX's ImageAnalysisConfig under its R8 name: O = the backpressure-strategy key.
package A;

public class b0_2 extends app.ImageAnalysisConfig {
    public static final c_2 O = new c_2(strategyKey.id);

    public b0_2(app.OptionsBundle options) {
        super(options);
    }
}
