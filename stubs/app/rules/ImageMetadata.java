package app.rules;

/**
 * Stands for ML Kit's logged input-image info: the seven values InputImageEncoder writes.
 */
public final class ImageMetadata {
    public long durationMs;
    public int imageSource;
    public int imageFormat;
    public int imageByteSize;
    public int imageWidth;
    public int imageHeight;
    public int rotationDegrees;
}
