// Stand-in for CameraX's ImageAnalysis under its R8 name: D(executor, analyzer) = setAnalyzer.
package y;

import java.util.concurrent.Executor;

public class D_2 extends app.camera.ImageAnalysis {
    public D_2(A.b0_2 config) {
        super(config);
    }

    public void D(Executor executor, camera.FrameAnalyzer analyzer) {
        setAnalyzer(executor, analyzer);
    }
}
