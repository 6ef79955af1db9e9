// Stand-in for CameraX's ImageCapture under its R8 name: F(output, executor, callback) = takePicture.
package y;

import java.util.concurrent.Executor;

public class O_2 extends app.camera.ImageCapture {
    public O_2(app.OptionsBundle options) {
        super(options);
    }

    public void F(OutputFileOptions output, Executor executor, Object callback) {
        takePicture(output, executor, callback);
    }
}
