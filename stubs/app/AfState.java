// Stand-in for CameraX's CameraCaptureMetaData.AfState (the auto-focus state of a capture result), reached only by the
// hub app.binding.ResultHolder.
package app;

public enum AfState {
    INACTIVE, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, SCANNING, UNKNOWN
}
