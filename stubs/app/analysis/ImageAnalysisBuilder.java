// Stand-in for CameraX's ImageAnalysis.Builder: config collects the settings.
package app.analysis;

import app.ImageAnalysisConfig;
import app.MutableConfig;
import app.OptionsBundle;
import app.camera.ImageAnalysis;

public class ImageAnalysisBuilder {
    public final MutableConfig config;

    public ImageAnalysisBuilder() {
        this(new MutableConfig());
    }

    protected ImageAnalysisBuilder(MutableConfig config) {
        this.config = config;
    }

    /**
     * Unlike CameraX, never rejects a target resolution set together with an aspect ratio.
     */
    public ImageAnalysis build() {
        return new ImageAnalysis(new ImageAnalysisConfig(OptionsBundle.from(config)));
    }
}
