// Stand-in for CameraX's CameraCaptureMetaData.AwbState (the auto-white-balance state of a capture result), reached only by the
// hub app.binding.ResultHolder.
package app;

public enum AwbState {
    CONVERGED, INACTIVE, LOCKED, METERING, UNKNOWN
}
