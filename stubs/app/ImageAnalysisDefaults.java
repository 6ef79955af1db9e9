// Stand-in for CameraX's ImageAnalysis.Defaults / ImageOutputConfig checks: the resolution key
// and the defaults an analysis config gets.
package app;

import android.util.Size;

public final class ImageAnalysisDefaults {
    private ImageAnalysisDefaults() {
    }

    public static final OptionKey targetResolutionKey = ImageOptions.resolutionKey;

    /** Analysis frames are 640x480 unless the builder asked for another size. */
    public static final Size DEFAULT_RESOLUTION = new Size(640, 480);

    /**
     * Checks the settings: a target resolution must be a Size, the strategy 0 (keep only latest)
     * or 1 (block producer).
     */
    public static void applyDefaults(ImageAnalysisConfig config) {
        Object size = config.options.retrieveOption(targetResolutionKey, DEFAULT_RESOLUTION);
        if (!(size instanceof Size)) {
            throw new IllegalArgumentException("Target resolution must be a Size: " + size);
        }
        int strategy = config.getStrategy();
        if (strategy != ImageAnalysisConfig.STRATEGY_KEEP_ONLY_LATEST
                && strategy != ImageAnalysisConfig.STRATEGY_BLOCK_PRODUCER) {
            throw new IllegalArgumentException("Unknown backpressure strategy " + strategy);
        }
    }
}
