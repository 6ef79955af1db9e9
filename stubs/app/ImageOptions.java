// Stand-in for CameraX's ImageOutputConfig option keys.
package app;

public final class ImageOptions {
    private ImageOptions() {
    }

    /** Target rotation of the output (a Surface.ROTATION_* value). */
    public static final OptionKey rotationKey = new OptionKey("camerax.core.imageOutput.targetRotation");

    /** Target resolution of the output (android.util.Size). */
    public static final OptionKey resolutionKey = new OptionKey("camerax.core.imageOutput.targetResolution");
}
