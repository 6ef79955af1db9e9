// Stand-in for app.CaptureMetadataProvider: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = CameraCaptureResult (implemented by hub ResultHolder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public interface CaptureMetadataProvider {
    void populateMetadata(imaging.ExifBuilder exifBuilder);
    app.AeState getAeState();
    app.AwbState getAwbState();
    java.lang.reflect.Type getType();
    Object wrapCallback(network.HttpCall httpCall);
    int getFlashState();
    android.hardware.camera2.CaptureResult getCaptureResult();
    app.AfState getAfState();
    void onFailure(network.Call call, Throwable th);
    void onResponse(network.Call call, network.HttpResponse httpResponse);
    void onUnexpectedFailure(Throwable th);
}
