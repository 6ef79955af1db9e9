// Stand-in for CameraX's CameraCaptureResult (the metadata of one capture), implemented only by the hub
// app.binding.ResultHolder. Declaration only.
package app;

public interface CaptureMetadataProvider {
    /** Writes the result's EXIF tags; the base form writes none. */
    default void populateMetadata(imaging.ExifBuilder exifBuilder) { }
    app.CaptureTags getSource();
    long getTimestamp();
    app.AeState getAeState();
    app.AwbState getAwbState();
    int getFlashState();
    android.hardware.camera2.CaptureResult getCaptureResult();
    app.AfState getAfState();
}
