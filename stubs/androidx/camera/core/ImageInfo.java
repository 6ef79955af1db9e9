// Stand-in for CameraX's ImageInfo: metadata of one frame.
package androidx.camera.core;

/**
 * CameraX's ImageInfo is an interface, not a class.
 */
public class ImageInfo {
    public final int rotationDegrees;
    public final long timestamp;

    public ImageInfo(int rotationDegrees, long timestamp) {
        this.rotationDegrees = rotationDegrees;
        this.timestamp = timestamp;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
