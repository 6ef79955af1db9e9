// Stand-in for the error result of CameraX's LiveDataObservable / StateObservable: an observed
// state that is a failure instead of a value.
package app;

public final class ErrorValue {
    public final Throwable error;

    public ErrorValue(Throwable error) {
        this.error = error;
    }
}
