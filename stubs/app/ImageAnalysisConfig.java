// Stand-in for CameraX's ImageAnalysisConfig: the frozen settings of an ImageAnalysis use case.
package app;

import android.util.Size;

public class ImageAnalysisConfig {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public static final OptionKey strategyKey = new OptionKey("camerax.core.imageAnalysis.backpressureStrategy");

    public final OptionsBundle options;

    public ImageAnalysisConfig(OptionsBundle options) {
        this.options = options;
    }

    public int getStrategy() {
        return (Integer) options.retrieveOption(strategyKey, STRATEGY_KEEP_ONLY_LATEST);
    }

    /**
     * Gives 640x480 when unset; CameraX's no-argument getter throws instead.
     */
    public Size getTargetResolution() {
        return (Size) options.retrieveOption(ImageAnalysisDefaults.targetResolutionKey,
                ImageAnalysisDefaults.DEFAULT_RESOLUTION);
    }
}
