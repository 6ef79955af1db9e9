// Stand-in for CameraX's ImageCapture.Builder: mutableConfig collects the settings.
package app.camera;

import app.MutableConfig;
import app.OptionsBundle;

public class ImageCaptureBuilder {
    public final int kind;
    public final MutableConfig mutableConfig;

    public ImageCaptureBuilder(int kind) {
        this(kind, new MutableConfig());
    }

    protected ImageCaptureBuilder(int kind, MutableConfig config) {
        this.kind = kind;
        this.mutableConfig = config;
    }

    /**
     * This stub checks no setting, unlike CameraX's Builder.build.
     */
    public ImageCapture build() {
        return new ImageCapture(OptionsBundle.from(mutableConfig));
    }
}
