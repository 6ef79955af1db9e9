// Stand-in for CameraX's CameraCaptureMetaData.AeState (the auto-exposure state of a capture result), reached only by the
// hub app.binding.ResultHolder.
package app;

public enum AeState {
    CONVERGED, FLASH_REQUIRED, INACTIVE, LOCKED, SEARCHING, UNKNOWN
}
